/*
 * Handles a click on a discount's brand by logging the click and then opening BrandActivity in the
 * captured context for the discount's brand id. invoke unboxes the three untyped arguments and
 * forwards them to handleClick.
 */
package app;

import android.content.Context;
import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;

final class DiscountHelper$BrandClickHandler extends LambdaBase implements ThreeArgFunction {
    final Context hostContext;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleClick((View) p1, ((Number) p2).intValue(), (Discount) p3);
        return EmptyResult.INSTANCE;
    }

    public final void handleClick(View v, int position, Discount data) {
        NullChecks.checkParameterNotNull(v, "");
        NullChecks.checkParameterNotNull(data, "");
        // The event is logged before navigation, so it is recorded even if startActivity then
        // throws.
        DiscountEvents.logBrandClick(data.getBrandId());
        Context context = hostContext;
        context.startActivity(BrandActivity.newIntent(context, data.getBrandId(), false));
    }

    DiscountHelper$BrandClickHandler(Context hostContext) {
        super(3);
        this.hostContext = hostContext;
    }
}
