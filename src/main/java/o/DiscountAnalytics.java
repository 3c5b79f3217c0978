package o;

/** The discount lists' click events: the discount, the list's source and its tag. */
public final class DiscountAnalytics {
    private DiscountAnalytics() {
    }

    public static void logDiscountClick(String discountId, String source, String listTag) {
        new EventBuilder("discountClick").withType(AnalyticsEvent.Type.CLICK)
                .withParams(discountId, source == null ? "" : source, listTag == null ? "" : listTag).send();
    }

    /** A discount's details were opened from the given screen. */
    public static void trackDetailsOpened(String discountId, String screenName) {
        new EventBuilder("discountDetails").withType(AnalyticsEvent.Type.VIEW).withParams(discountId, screenName).send();
    }

    /** The map of a discount's locations was opened. */
    public static void trackMapOpened(String discountId) {
        new EventBuilder("discountMap").withType(AnalyticsEvent.Type.CLICK).withParams(discountId).send();
    }

    /** A discount's online offer was opened. */
    public static void trackOnlineOfferOpened(String discountId) {
        new EventBuilder("discountOnlineOffer").withType(AnalyticsEvent.Type.CLICK).withParams(discountId).send();
    }
}
