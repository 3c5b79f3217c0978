package o;

/** The gift card detail screen's analytics events (o.GiftCardDetailFragment, o.GiftCardDetailTabListener). */
public final class GiftCardDetailAnalytics {
    public static final GiftCardDetailAnalytics INSTANCE = new GiftCardDetailAnalytics();

    private GiftCardDetailAnalytics() {
    }

    public final void trackCalendarClick() {
        new EventBuilder("gftcrd-detailCalendarClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void trackRetryClick() {
        new EventBuilder("gftcrd-detailRetryClick").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void trackCardInfoTab() {
        new EventBuilder("gftcrd-detailCardInfoTab").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void trackHowToUseTab() {
        new EventBuilder("gftcrd-detailHowToUseTab").withType(AnalyticsEvent.Type.CLICK).send();
    }
}
