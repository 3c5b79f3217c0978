package o;

/**
 * The start screen's analytics calls: each hands its event on to the app's trackers (Tracker,
 * AnalyticsTracker).
 */
public final class Analytics {

    private Analytics() {
    }

    public static void onResume() {
        Tracker.onResume();
    }

    public static void trackLoginClick() {
        AnalyticsTracker.INSTANCE.trackClick("signinStartClick", null);
    }

    public static void logEvent(String name, String value) {
        AnalyticsTracker.INSTANCE.trackEvent(name, value);
    }

    public static void track(AnalyticsEvent event) {
        EventTracker.track(event);
    }

    /** An event under name, labelled with label (e.g. the program that it concerns). */
    public static void track(String label, String name) {
        track(new EventBuilder(name).addLabel(label == null ? "" : label).build());
    }
}
