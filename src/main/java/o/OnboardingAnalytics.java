package o;

/** The onboarding city step's analytics calls: each hands its event on to the app's tracker. */
public final class OnboardingAnalytics {

    private OnboardingAnalytics() {
    }

    public static void trackSearchOpened() {
        AnalyticsTracker.INSTANCE.trackClick("onbrdg-city-search", null);
    }

    public static void trackCloseClicked() {
        AnalyticsTracker.INSTANCE.trackClick("onbrdg-city-close", null);
    }

    /** The continue button, with the screen's name and its analytics context. */
    public static void trackContinueClicked(String screenName, String context) {
        AnalyticsTracker.INSTANCE.trackClick(screenName + "-continue", context);
    }
}
