package common;

import o.AnalyticsTracker;

/**
 * Analytics of the maps of shop locations.
 */
public final class MapAnalytics {
    private MapAnalytics() {
    }

    /** The map of a discount's shops was opened or one of its markers picked. */
    public static void logDiscountMap(String discountId) {
        AnalyticsTracker.INSTANCE.trackEventValue("discountMap", discountId);
    }
}
