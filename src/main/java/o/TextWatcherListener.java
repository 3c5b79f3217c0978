package o;

public final class TextWatcherListener extends TextChangedBase {

    /**
     * Adds no state of its own; the value is held by TextChangedBase.
     */
    public TextWatcherListener(final String value) {
        super(value);
        setPoint.onMessageChannelReady(value, "");
    }
}
