/*
 * Opens the special-cashback screen for a discount's brand when its special-cashback element is
 * clicked, after first logging the click. The brand id, the brand name and, when present, the
 * special cashback's id are passed to the intent factory in that order.
 */
package app;

import android.content.Context;
import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

final class DiscountHelper$SpecialCashbackClickHandler extends LambdaBase implements ThreeArgFunction {
    final Context hostContext;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleClick((View) p1, ((Number) p2).intValue(), (Discount) p3);
        return EmptyResult.INSTANCE;
    }

    public final void handleClick(View v, int position, Discount data) {
        NullChecks.checkParameterNotNull(v, "");
        NullChecks.checkParameterNotNull(data, "");
        CashbackEvents.logSpecialCashbackClick();
        Context context = hostContext;
        SpecialCashbackActivity.IntentFactory intentFactory = SpecialCashbackActivity.Companion;
        String brandId = data.getBrandId();
        String brandName = data.getBrandName();
        SpecialCashback specialCashback = data.getSpecialCashback();
        // When the discount has no SpecialCashback, null is passed as the id instead of failing,
        // so the activity still starts, with a null id.
        context.startActivity(intentFactory.createIntent(context, brandId, brandName, specialCashback == null ? null : specialCashback.getId()));
    }

    DiscountHelper$SpecialCashbackClickHandler(Context hostContext) {
        super(3);
        this.hostContext = hostContext;
    }
}
