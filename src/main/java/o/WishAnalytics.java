package o;

/** The gift card wishes input's analytics events. */
public final class WishAnalytics {
    public static final WishAnalytics INSTANCE = new WishAnalytics();

    private WishAnalytics() {
    }

    /** The browse wishes button was clicked. */
    public final void bindContentViews() {
        new EventBuilder("gftcrd-wishesBrowse").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void trackWishesFocused() {
        new EventBuilder("gftcrd-wishesFocus").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
