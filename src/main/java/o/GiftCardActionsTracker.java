package o;

/**
 * Analytics of the gift card summary's links and contact picker.
 */
public final class GiftCardActionsTracker {
    public static final GiftCardActionsTracker INSTANCE = new GiftCardActionsTracker();

    private GiftCardActionsTracker() {
    }

    public void trackProductTermsClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-productTerms", null);
    }

    public void trackPaymentTermsClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-paymentTerms", null);
    }

    public void trackContactsClicked() {
        AnalyticsTracker.INSTANCE.trackClick("gftcrd-contactsOpen", null);
    }
}
