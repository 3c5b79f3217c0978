package o;

/** The analytics event of the cashback result screen: its close button. */
public final class SuccessAnalytics {
    private SuccessAnalytics() {
    }

    public static void trackCloseClick() {
        AnalyticsTracker.INSTANCE.trackClick("closeBtn", null);
    }
}
