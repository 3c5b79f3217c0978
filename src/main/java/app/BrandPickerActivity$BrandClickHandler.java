/*
 * Acts as the click callback for the brand list. As a one-argument function it casts its argument
 * to a CashbackBrand, reports the pick through CashbackEvents, then hands the brand to the owning
 * activity, which returns it and finishes.
 */
package app;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

final class BrandPickerActivity$BrandClickHandler extends LambdaBase implements OneArgFunction, o.MotionKeyPosition {
    final BrandPickerActivity val$activity;

    BrandPickerActivity$BrandClickHandler(BrandPickerActivity activity) {
        super(1);
        this.val$activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        onBrandClick((CashbackBrand) obj);
        return UnitValue.INSTANCE;
    }

    /**
     * Reports the pick before selectBrand, because selectBrand ends with the activity finishing.
     */
    public final void onBrandClick(CashbackBrand cashbackBrand) {
        NullChecks.checkParameter((Object) cashbackBrand, "");
        CashbackEvents.brandPicked();
        BrandPickerActivity.selectBrand(this.val$activity, cashbackBrand);
    }
}
