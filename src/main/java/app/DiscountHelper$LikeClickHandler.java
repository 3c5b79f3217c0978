/*
 * Handles a like toggle on a discount: it logs the like change by discount id and then hands the
 * discount to the callback given to DiscountHelper.createListener.
 */
package app;

import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;

final class DiscountHelper$LikeClickHandler extends LambdaBase implements ThreeArgFunction {
    final OneArgFunction<Discount, EmptyResult> callback;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleClick((View) p1, ((Number) p2).intValue(), (Discount) p3);
        return EmptyResult.INSTANCE;
    }

    public final void handleClick(View v, int position, Discount data) {
        NullChecks.checkParameterNotNull(v, "");
        NullChecks.checkParameterNotNull(data, "");
        // The logged state is the negation of isLiked, which is the state after the toggle. This
        // handler does not change data, so the callback receives the discount with its pre-click
        // liked value.
        DiscountEvents.logLikeChangeWithDefaults(data.getId(), !data.isLiked(), null, 4, null);
        callback.invoke(data);
    }

    DiscountHelper$LikeClickHandler(OneArgFunction<? super Discount, EmptyResult> callback) {
        super(3);
        this.callback = (OneArgFunction<Discount, EmptyResult>) callback;
    }
}
