package o;

/** The Visa card form's analytics calls: each hands its event on to the app's tracker. */
public final class VisaEvents {
    public static final Screen screen = new Screen();

    private VisaEvents() {
    }

    public static void onCardNumberClicked() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-visaCardNumberEdit", null);
    }

    public static final class Screen {
        public void onScreenShown() {
            AnalyticsTracker.INSTANCE.trackScreen("usprfl-visaAddCard", null);
        }
    }
}
