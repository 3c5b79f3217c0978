package o;

/** The onboarding screen's analytics calls: each hands its event on to the app's tracker. */
public final class OnboardingTracker {
    private OnboardingTracker() {
    }

    /** An onboarding's pages came in and show. */
    public static void trackContentShown(String onboardingId) {
        AnalyticsTracker.INSTANCE.trackEvent("Onboarding-shown", onboardingId);
    }

    public static void trackNextClicked() {
        AnalyticsTracker.INSTANCE.trackClick("Onboarding-next", null);
    }

    public static void trackPageSelected(String onboardingId, int page) {
        AnalyticsTracker.INSTANCE.trackEvent("Onboarding-page", onboardingId + "|" + page);
    }
}
