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
}
