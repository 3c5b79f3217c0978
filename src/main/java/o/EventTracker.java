package o;

/**
 * A tracker that analytics events are handed to (AnalyticsDelegate, which routes each event on to
 * the SDK delegates). {@link #track} sends an event through the app's AnalyticsDelegate.
 */
public interface EventTracker {
    void trackEvent(AnalyticsEvent event);

    static void track(AnalyticsEvent event) {
        AnalyticsDelegate.INSTANCE.trackEvent(event);
    }
}
