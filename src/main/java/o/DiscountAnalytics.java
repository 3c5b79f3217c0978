package o;

/** The discount lists' click events: the discount, the list's source and its tag. */
public final class DiscountAnalytics {
    private DiscountAnalytics() {
    }

    public static void logDiscountClick(String discountId, String source, String listTag) {
        new EventBuilder("discountClick").withType(AnalyticsEvent.Type.CLICK)
                .withParams(discountId, source == null ? "" : source, listTag == null ? "" : listTag).send();
    }
}
