package o;

/** The gift cards' analytics events. */
public final class GiftCardAnalytics {
    public static final GiftCardAnalytics INSTANCE = new GiftCardAnalytics();

    private GiftCardAnalytics() {
    }

    public final void trackGiftCardFaqOpened() {
        new EventBuilder("gftcrd-faqView").withType(AnalyticsEvent.Type.VIEW).send();
    }

    /** The give-a-card button of the gift card list was tapped. */
    public final void trackActionButtonClick() {
        new EventBuilder("gftcrd-giveCardClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** A gift card of the list was tapped. */
    public final void trackItemClick() {
        new EventBuilder("gftcrd-cardClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** The dialog that asks before the personalization is dropped was shown. */
    public final void trackDiscardShown() {
        new EventBuilder("gftcrd-discardView").withType(AnalyticsEvent.Type.VIEW).send();
    }
}
