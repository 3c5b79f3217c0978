package o;

/**
 * The analytics events of the receipt form: what the user tapped or focused.
 */
public final class AppEvents {
    /** The form's field and screen events. */
    public static final ReceiptFormEvents notificationManager = new ReceiptFormEvents();

    private AppEvents() {
    }

    /** The company field was tapped (it opens the brand picker). */
    public static void onCompanyClicked() {
        AnalyticsTracker.INSTANCE.trackClick("receiptForm-company", null);
    }

    public static final class ReceiptFormEvents {
        ReceiptFormEvents() {
        }

        public void onReceiptFormShown() {
            AnalyticsTracker.INSTANCE.trackView("receiptForm", null);
        }

        public void onDateClicked() {
            AnalyticsTracker.INSTANCE.trackClick("receiptForm-date", null);
        }

        public void onHelpClicked() {
            AnalyticsTracker.INSTANCE.trackClick("receiptForm-help", null);
        }

        public void onReceiptNumberFocused() {
            AnalyticsTracker.INSTANCE.trackClick("receiptForm-receiptNumber", null);
        }

        public void onAmountFocused() {
            AnalyticsTracker.INSTANCE.trackClick("receiptForm-amount", null);
        }
    }
}
