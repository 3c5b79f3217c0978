package o;

/** A text that the user entered on a virtual card screen, sent on the app's bus. */
public final class TextEnteredEvent {
    private final String text;

    public TextEnteredEvent(String text) {
        this.text = text;
    }
}
