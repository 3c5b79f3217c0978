package common;

/**
 * Navigation events shared by the screens: the toolbar's back control.
 */
public final class NavigationAnalytics {
    private NavigationAnalytics() {
    }

    public static void trackBackClick() {
        o.AnalyticsTracker.INSTANCE.trackClick("backClick", null);
    }
}
