package o;

/**
 * Screen analytics of the screens that report only that they are shown, resumed or left; the
 * events go to AnalyticsTracker under the generic screen-display name.
 */
public final class ScreenTracker {
    public static final ScreenTracker INSTANCE = new ScreenTracker();

    public ScreenTracker() {
    }

    public static void trackScreenView() {
        AnalyticsTracker.INSTANCE.trackScreen("screenDisp", null);
    }

    public static void trackScreen() {
        trackScreenView();
    }

    public static void onResume() {
        trackScreenView();
    }

    public static void onBackPressed() {
        AnalyticsTracker.INSTANCE.trackClick("backBtn", null);
    }
}
