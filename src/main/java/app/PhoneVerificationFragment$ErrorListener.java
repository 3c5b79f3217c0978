package app;

/**
 * Receives errorChannel events, which are dispatched whenever sending a code does not return
 * CODE_SENT. The cast assumes only SendCodeEvents.Event values arrive.
 */
public final class PhoneVerificationFragment$ErrorListener implements o.UserCommunicationHandler.Callback<SendCodeEvents.Event> {
    PhoneVerificationFragment$ErrorListener() {
    }

    @Override
    public void onAction(SendCodeEvents.Event event) {
        onError(event);
    }

    public void onError(SendCodeEvents.Event event) {
        // Send-code events need no handling on this screen.
    }
}
