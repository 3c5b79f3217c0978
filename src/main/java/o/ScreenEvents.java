package o;

/** The back button's analytics under the mall search's name (common.ScreenTracker's). */
public final class ScreenEvents {
    private ScreenEvents() {
    }

    public static void backClicked() {
        common.ScreenTracker.trackBack();
    }

    /** The gift card's recipient phone editor was opened (its screen, then its view). */
    public static void onEditPhoneActivityCreated() {
        AnalyticsTracker.INSTANCE.trackScreen("gftcrd-editPhone", null);
    }

    public static void onEditPhoneViewCreated() {
        AnalyticsTracker.INSTANCE.trackView("gftcrd-editPhoneView", null);
    }
}
