package o;

/** The outcome of observing or no longer observing a brand. */
public final class BrandInfo {
    private final boolean observed;
    private final boolean successful;

    public BrandInfo(boolean observed, boolean successful) {
        this.observed = observed;
        this.successful = successful;
    }

    /** What was asked: true to observe. */
    public boolean isObserved() {
        return observed;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
