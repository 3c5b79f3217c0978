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

    /** An event of the given name alone (o.Navigation's shopping list trackers). */
    static void trackRaw(String name) {
        new EventBuilder(name).send();
    }

    /** A view event of the given name (o.Navigation's shopping list trackers). */
    static void trackVisitResponse(String name) {
        new EventBuilder(name).withType(AnalyticsEvent.Type.VIEW).send();
    }
}
