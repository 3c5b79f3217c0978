package o;

/** The theme screen's analytics events (ThemeFragment); its FAQ button is the gift cards' FAQ open. */
public final class ThemeTracker {
    public static final ThemeTracker INSTANCE = new ThemeTracker();

    private ThemeTracker() {
    }

    public final void trackScreenView() {
        new EventBuilder("gftcrd-themeView").withType(AnalyticsEvent.Type.VIEW).send();
    }

    public static void trackScreenView$default(ThemeTracker tracker, String screenName, String source, int mask, Object marker) {
        tracker.trackScreenView();
    }

    public final void trackFaqOpened() {
        app.GiftCardEvents.INSTANCE.faqOpen();
    }
}
