package o;

/** Analytics of the home flyers widget's tiles: a flyer shown in the strip, and a flyer tapped. */
public final class FlyerTracker {
    private FlyerTracker() {
    }

    public static void trackClick(String flyerId) {
        AnalyticsTracker.INSTANCE.trackClick("flyers-flyerClick", flyerId);
    }

    public static void trackView(String flyerId) {
        AnalyticsTracker.INSTANCE.trackView("flyers-flyerView", flyerId);
    }
}
