package common;

/**
 * Analytics events under the names that these screens call, handed on to the app's tracker
 * (o.AnalyticsTracker).
 */
public final class AnalyticsTracker {
    /** The offline error dialog's events. */
    public static final OfflineError offlineError = new OfflineError();

    private AnalyticsTracker() {
    }

    /** A flow (the loyalty card registration) starts. */
    public static void startFlow() {
        o.AnalyticsTracker.INSTANCE.trackEvent("flowStart", null);
    }

    public static void trackScreen(String name, String value) {
        o.AnalyticsTracker.INSTANCE.trackScreen(name, value);
    }

    /** The registration form's register button. */
    public static void trackRegisterClick() {
        o.AnalyticsTracker.INSTANCE.trackClick("loyaltyCardRegister-register", null);
    }

    public static void trackRefreshClick() {
        o.AnalyticsTracker.INSTANCE.trackClick("offlineError-refresh", null);
    }

    public static final class OfflineError {
        private OfflineError() {
        }

        public void trackShown() {
            o.AnalyticsTracker.INSTANCE.trackScreen("offlineError", null);
        }

        public void trackDiscountsClick() {
            o.AnalyticsTracker.INSTANCE.trackClick("offlineError-savedDiscounts", null);
        }

        public void trackProgramsClick() {
            o.AnalyticsTracker.INSTANCE.trackClick("offlineError-programs", null);
        }
    }
}
