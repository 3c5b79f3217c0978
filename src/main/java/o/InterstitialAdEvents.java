package o;

/**
 * The interstitial ad's analytics events, each with the name of the screen that showed the ad:
 * handed on to the app's tracker (AnalyticsTracker).
 */
public final class InterstitialAdEvents {
    public static final InterstitialAdEvents INSTANCE = new InterstitialAdEvents();

    private InterstitialAdEvents() {
    }

    public final void onAdShown(String screenName) {
        AnalyticsTracker.INSTANCE.trackEvent("commonInterstitialAdShow", screenName);
    }

    public final void commonInterstitialAdClose(String screenName) {
        AnalyticsTracker.INSTANCE.trackEvent("commonInterstitialAdClose", screenName);
    }

    /** A banner ad (the cashback conditions' ad) loaded; adId is its configuration's id. */
    public final void trackLoaded(String adId) {
        AnalyticsTracker.INSTANCE.trackEvent("commonAdLoaded", adId);
    }

    public final void trackClicked(String adId) {
        AnalyticsTracker.INSTANCE.trackEvent("commonAdClicked", adId);
    }
}
