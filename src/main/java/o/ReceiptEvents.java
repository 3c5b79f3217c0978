package o;

/**
 * The analytics events of sending a receipt.
 */
public final class ReceiptEvents {
    private ReceiptEvents() {
    }

    /** The receipt form's send button was tapped. */
    public static void onSendClicked() {
        AnalyticsTracker.INSTANCE.trackClick("receiptForm-send", null);
    }
}
