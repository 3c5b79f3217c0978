package o;

/**
 * Analytics of the flyer viewer's ad pages: each event names the flyer and the banner
 * ("flyerId:bannerId") and goes to the app's AnalyticsTracker.
 */
public final class AdAnalytics {
    public static final AdAnalytics INSTANCE = new AdAnalytics();

    private AdAnalytics() {
    }

    /** The ad page was shown. */
    public void trackView(String flyerId, String bannerId) {
        AnalyticsTracker.INSTANCE.trackView("flyerAdView", value(flyerId, bannerId));
    }

    /** The ad itself was displayed. */
    public void trackImpression(String flyerId, String bannerId) {
        AnalyticsTracker.INSTANCE.trackEvent("flyerAdImpression", value(flyerId, bannerId));
    }

    public void trackClick(String flyerId, String bannerId) {
        AnalyticsTracker.INSTANCE.trackClick("flyerAdClick", value(flyerId, bannerId));
    }

    /** The ad's target was opened. */
    public void trackOpen(String flyerId, String bannerId) {
        AnalyticsTracker.INSTANCE.trackEvent("flyerAdOpen", value(flyerId, bannerId));
    }

    private static String value(String flyerId, String bannerId) {
        return flyerId + ":" + bannerId;
    }
}
