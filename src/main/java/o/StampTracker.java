package o;

/**
 * Analytics of the stamp card details screen: its view, the add-stamp, add-receipt and transfer
 * buttons and the brand picked in its prizes tab.
 */
public final class StampTracker {
    private StampTracker() {
    }

    public static void trackScreenView() {
        AnalyticsTracker.INSTANCE.trackScreen("stamps-cardDetails", null);
    }

    public static void trackAddStamp() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-addStamp", null);
    }

    public static void trackAddReceipt() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-addReceipt", null);
    }

    public static void trackTransfer() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-transfer", null);
    }

    public static void trackBrandSelected(String brandId, String brandName) {
        AnalyticsTracker.INSTANCE.trackClick("stamps-brandSelected", brandId + "|" + brandName);
    }
}
