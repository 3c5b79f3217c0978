package o;

/** The shopping mall that the brand page is to show the discounts of. */
public final class ModeEvent {
    private final String value;

    public ModeEvent(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
