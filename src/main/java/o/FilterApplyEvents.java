package o;

/** The category picker's apply button (BrandCategoryFilterActivity). */
public final class FilterApplyEvents {
    private FilterApplyEvents() {
    }

    public static void onFilterApplied() {
        new EventBuilder("categoryFilter-apply").setType(TrackingEvent.Action.CLICK).send();
    }
}
