package o;

/**
 * Analytics of the stamp card details screen: its view, the add-stamp, add-receipt and transfer
 * buttons and the brand picked in its prizes tab (o.LoyaltyEvents' stamps* events where it holds them).
 */
public final class StampTracker {
    private StampTracker() {
    }

    public static void trackScreenView() {
        LoyaltyEvents.stampsLCard();
    }

    public static void trackAddStamp() {
        LoyaltyEvents.stampsQRScanOpen();
    }

    public static void trackAddReceipt() {
        LoyaltyEvents.receiptsLCardAddRec();
    }

    public static void trackTransfer() {
        AnalyticsTracker.INSTANCE.trackClick("stamps-transfer", null);
    }

    public static void trackBrandSelected(String brandId, String brandName) {
        LoyaltyEvents.stampsBrandOpen(brandId, brandName);
    }
}
