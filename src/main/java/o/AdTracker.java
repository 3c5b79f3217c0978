/*
 * Static pass-throughs that hand the flyer and banner ids unchanged to AdAnalytics' impression,
 * click and open events; there are no instances.
 */
package o;

/** AdAnalytics under the names that the Ad Manager page calls. */
public final class AdTracker {
    private AdTracker() {
    }

    public static void onAdImpression(String flyerId, String bannerId) {
        AdAnalytics.INSTANCE.trackImpression(flyerId, bannerId);
    }

    public static void onAdClicked(String flyerId, String bannerId) {
        AdAnalytics.INSTANCE.trackClick(flyerId, bannerId);
    }

    public static void onAdOpened(String flyerId, String bannerId) {
        AdAnalytics.INSTANCE.trackOpen(flyerId, bannerId);
    }
}
