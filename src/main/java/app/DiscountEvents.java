package app;

import o.AnalyticsTracker;

/**
 * Analytics of the discount list's clicks: brand, discount and like (saving or unsaving the offer).
 */
public final class DiscountEvents {
    private DiscountEvents() {
    }

    public static void logBrandClick(String brandId) {
        AnalyticsTracker.INSTANCE.trackEventValue("common-brandClick", brandId);
    }

    public static void logDiscountClick(String discountId, String source) {
        AnalyticsTracker.INSTANCE.trackClick("discountClick", source == null ? discountId : discountId + "|" + source);
    }

    public static void logLikeChange(String discountId, boolean liked, String source) {
        String name = liked ? "SaveOccasion" : "UnsaveOccasion";
        AnalyticsTracker.INSTANCE.trackClick(name, source == null ? discountId : discountId + "|" + source);
    }

    // Kotlin default-argument bridges: the mask bit of a left-out source (null).
    public static void logDiscountClickWithDefaults(String discountId, String source, int mask, Object marker) {
        logDiscountClick(discountId, (mask & 2) != 0 ? null : source);
    }

    public static void logLikeChangeWithDefaults(String discountId, boolean liked, String source, int mask, Object marker) {
        logLikeChange(discountId, liked, (mask & 4) != 0 ? null : source);
    }
}
