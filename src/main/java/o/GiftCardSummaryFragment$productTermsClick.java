/*
 * Singleton no-argument callback that records the product regulations analytics event; the product
 * regulation link runs it before opening its document.
 */
package o;

final class GiftCardSummaryFragment$productTermsClick extends ArityLambda implements Invokable0 {
    public static final GiftCardSummaryFragment$productTermsClick INSTANCE = new GiftCardSummaryFragment$productTermsClick();

    GiftCardSummaryFragment$productTermsClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        track();
        return UnitValue.INSTANCE;
    }

    public final void track() {
        app.GiftCardEvents.INSTANCE.productRegulations();
    }
}
