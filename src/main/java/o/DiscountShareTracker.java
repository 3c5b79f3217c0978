package o;

/** The share of a discount: which item was shared, and to which app. */
public final class DiscountShareTracker {
    private DiscountShareTracker() {
    }

    public static void trackShare(String id, String target) {
        new EventBuilder("discountShare").withType(AnalyticsEvent.Type.CLICK)
                .withItemId(id == null ? "" : id).withParam(target == null ? "unknown" : target).send();
    }
}
