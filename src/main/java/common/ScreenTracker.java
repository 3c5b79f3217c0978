package common;

import o.AnalyticsTracker;

/**
 * Screen analytics of the screens that report only that they are shown, resumed or left, and of a
 * row click; the events go to AnalyticsTracker.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreenView() {
        AnalyticsTracker.INSTANCE.trackScreen("screenDisp", null);
    }

    public static void trackResume() {
        trackScreenView();
    }

    public static void trackBack() {
        AnalyticsTracker.INSTANCE.trackClick("backBtn", null);
    }

    public static void trackRowClick() {
        AnalyticsTracker.INSTANCE.trackClick("rowClick", null);
    }
}
