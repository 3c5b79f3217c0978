package o;

/**
 * Sends the scanner screens' analytics events.
 */
public final class ScanTracker {
    public void track(ScanEvent event) {
        AnalyticsTracker.INSTANCE.trackEvent(event.getName(), null);
    }
}
