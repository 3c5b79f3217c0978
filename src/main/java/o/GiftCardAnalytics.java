package o;

/** The gift cards' analytics events. */
public final class GiftCardAnalytics {
    public static final GiftCardAnalytics INSTANCE = new GiftCardAnalytics();

    private GiftCardAnalytics() {
    }

    public final void trackGiftCardFaqOpened() {
        new EventBuilder("gftcrd-faqView").withType(AnalyticsEvent.Type.VIEW).send();
    }
}
