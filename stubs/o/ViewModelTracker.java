// Stands in for the click instrumentation hook that the release's analytics SDK put at the start of click
// handlers (o.GiftCardPhoneVerificationFragment calls it with no arguments); it records nothing.
package o;

public final class ViewModelTracker {
    private ViewModelTracker() {
    }

    public static void track() {
    }
}
