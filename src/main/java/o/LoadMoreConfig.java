package o;

/** When a paged list asks for its next page: once a row this close to its end is shown. */
public final class LoadMoreConfig {
    final int threshold;

    public LoadMoreConfig() {
        this(1);
    }

    public LoadMoreConfig(int threshold) {
        this.threshold = threshold;
    }
}
