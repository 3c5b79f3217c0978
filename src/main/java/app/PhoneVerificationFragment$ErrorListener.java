package app;

/**
 * Receives errorChannel events, which are dispatched whenever sending a code does not return
 * CODE_SENT. The cast assumes only SendCodeEvents.Event values arrive.
 */
public final class PhoneVerificationFragment$ErrorListener implements EventChannel.Listener {
    PhoneVerificationFragment$ErrorListener() {
    }

    @Override
    public void onEvent(Object event) {
        onError((SendCodeEvents.Event) event);
    }

    public void onError(SendCodeEvents.Event event) {
        // Send-code events need no handling on this screen.
    }
}
