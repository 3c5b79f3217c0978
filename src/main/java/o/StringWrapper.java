package o;

/**
 * Holds one immutable string that is passed through setPoint.onMessageChannelReady on
 * construction.
 */
public final class StringWrapper {
    private final String value;

    public StringWrapper(String value) {
        setPoint.onMessageChannelReady(value, "");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
