package o;

/** The home gift card widget's analytics events (o.GiftCardsView): a card, or its last row that opens the shop. */
public final class GiftCardAnalytics {
    public static final GiftCardAnalytics INSTANCE = new GiftCardAnalytics();

    private GiftCardAnalytics() {
    }

    public final void onGiftCardClicked(String cardId) {
        new EventBuilder("yrgdie-giftCardClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void onShowAllClicked() {
        new EventBuilder("yrgdie-giftCardsShowAll").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void onMoreClicked() {
        new EventBuilder("yrgdie-giftCardsMore").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
