/*
 * Singleton no-argument callback that records the payment regulations analytics event; the payment
 * regulation link runs it before opening its document.
 */
package o;

final class GiftCardSummaryFragment$paymentTermsClick extends ArityLambda implements Invokable0 {
    public static final GiftCardSummaryFragment$paymentTermsClick INSTANCE = new GiftCardSummaryFragment$paymentTermsClick();

    GiftCardSummaryFragment$paymentTermsClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        track();
        return UnitValue.INSTANCE;
    }

    public final void track() {
        app.GiftCardEvents.INSTANCE.paymentCardRegulations();
    }
}
