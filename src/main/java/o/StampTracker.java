package o;

/**
 * Analytics of the stamp card details screen: its view, the add-stamp, add-receipt and transfer
 * (the stamps' migration scanner) buttons and the brand picked in its prizes tab, as o.LoyaltyEvents
 * sends them.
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
        LoyaltyEvents.migrationQRScanOpen();
    }

    public static void trackBrandSelected(String brandId, String brandName) {
        LoyaltyEvents.stampsBrandOpen(brandId, brandName);
    }
}
