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

    /** A mall's gastronomy tab was shown. */
    public static void trackGastronomyView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallGastronomy", mallId);
    }

    /** A mall's shops tab was shown. */
    public static void trackShopsView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallShops", mallId);
    }

    /** A mall's details tab was shown. */
    public static void trackDetailsView(String mallId) {
        AnalyticsTracker.INSTANCE.trackView("mallDetails", mallId);
    }

    public static void trackWebsiteClick() {
        AnalyticsTracker.INSTANCE.trackClick("mallWebsiteClick", null);
    }

    public static void trackDirectionsClick() {
        AnalyticsTracker.INSTANCE.trackClick("mallDirectionsClick", null);
    }
}
