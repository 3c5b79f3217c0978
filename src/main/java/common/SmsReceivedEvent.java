package common;

/** Posted on the app's event bus when the SMS Retriever hands over a message (its whole text). */
public final class SmsReceivedEvent {
    private final String message;

    public SmsReceivedEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
