package o;

/** The analytics event of a card's delete button (o.GiftCardDetailFragment). */
public final class DeleteCardAnalytics {
    public static final DeleteCardAnalytics INSTANCE = new DeleteCardAnalytics();

    private DeleteCardAnalytics() {
    }

    public final void trackDeleteClick() {
        new EventBuilder("gftcrd-detailDeleteClick").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
