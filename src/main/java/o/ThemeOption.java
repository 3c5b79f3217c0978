package o;

/** A theme of ThemeFragment's spinner, by its position. */
public final class ThemeOption {
    private final int position;

    public ThemeOption(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }
}
