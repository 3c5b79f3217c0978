package o;

/** The analytics event of the cashback share screen. */
public final class ShareAnalytics {
    private ShareAnalytics() {
    }

    public static void trackScreenView() {
        AnalyticsTracker.INSTANCE.trackView("cshbck-share", null);
    }
}
