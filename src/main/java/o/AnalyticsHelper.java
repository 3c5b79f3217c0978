package o;

import pl.ixvenia.datasource.model.core.Flyer;

/** Analytics of the flyers world: the screen shown, and a flyer opened from it. */
public final class AnalyticsHelper {
    public static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private AnalyticsHelper() {
    }

    public static void trackScreenView() {
        common.ScreenTracker.trackScreenView();
    }

    /** The flyer's click, from the given screen. */
    public static void trackFlyer(Flyer flyer, String screen) {
        AnalyticsTracker.INSTANCE.trackClick(screen + "-FlyerClick", flyer.getId());
    }

    public final void trackOpen(Flyer flyer) {
        AnalyticsTracker.INSTANCE.trackEvent("flyerOpen", flyer.getId());
    }
}
