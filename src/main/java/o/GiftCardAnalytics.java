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

    /** The home gift card widget (o.GiftCardsView): a card, or its last row that opens the shop. */
    public final void onGiftCardClicked(String cardId) {
        new EventBuilder("yrgdie-giftCardClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void onShowAllClicked() {
        new EventBuilder("yrgdie-giftCardsShowAll").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void onMoreClicked() {
        new EventBuilder("yrgdie-giftCardsMore").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** A gift card of the list was tapped. */
    public final void trackItemClick() {
        new EventBuilder("gftcrd-cardClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** The dialog that asks before the personalization is dropped was shown. */
    public final void trackDiscardShown() {
        new EventBuilder("gftcrd-discardView").withType(AnalyticsEvent.Type.VIEW).send();
    }

    /** The how-to-use tab's terms links and FAQ button were tapped (o.GiftCardHowToUseFragment). */
    public static void trackProductRegulationClicked() {
        new EventBuilder("gftcrd-ProductRegulations").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void trackPaymentRegulationClicked() {
        new EventBuilder("gftcrd-PaymentCardRegulations").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void trackRodoRegulationClicked() {
        new EventBuilder("gftcrd-InformationObligation(GDPR)").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void trackFaqClicked() {
        new EventBuilder("gftcrd-faqOpen").withType(AnalyticsEvent.Type.CLICK).send();
    }

    /** The debit card's details (app/DebitCardDetailsFragment.kt): show the data, PIN, wallet and archive taps. */
    public static void showCardDataClicked() {
        new EventBuilder("gftcrd-ShowCardData").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void pinButtonClicked() {
        new EventBuilder("gftcrd-PinButton").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void cardAddedToWallet() {
        new EventBuilder("gftcrd-AddedToWallet").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void archiveCardClicked() {
        new EventBuilder("gftcrd-ArchiveCard").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public static void archiveCardConfirmed() {
        new EventBuilder("gftcrd-ArchivePopupConfirm").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
