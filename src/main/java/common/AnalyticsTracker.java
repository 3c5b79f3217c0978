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
