package o;

/** The Visa card form's add button, for the app's tracker. */
public final class AddCardEvents {
    private AddCardEvents() {
    }

    public static void onAddCardClicked() {
        AnalyticsTracker.INSTANCE.trackClick("usprfl-visaAddCard", null);
    }
}
