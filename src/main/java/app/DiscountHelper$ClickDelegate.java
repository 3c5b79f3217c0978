/*
 * Wraps another three-argument click handler so that each item click is first logged as a discount
 * click by id and then passed on unchanged to the wrapped handler. DiscountHelper.createListener
 * builds it around the same OpenClickHandler that it also uses for action clicks.
 */
package app;

import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;

final class DiscountHelper$ClickDelegate extends LambdaBase implements ThreeArgFunction {
    final ThreeArgFunction<View, Integer, Discount, EmptyResult> delegate;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleClick((View) p1, ((Number) p2).intValue(), (Discount) p3);
        return EmptyResult.INSTANCE;
    }

    public final void handleClick(View v, int position, Discount data) {
        NullChecks.checkParameterNotNull(v, "");
        NullChecks.checkParameterNotNull(data, "");
        DiscountEvents.logDiscountClickWithDefaults(data.getId(), null, 2, null);
        delegate.invoke(v, position, data);
    }

    DiscountHelper$ClickDelegate(ThreeArgFunction<? super View, ? super Integer, ? super Discount, EmptyResult> handler) {
        super(3);
        // The cast narrows the wildcard type so that delegate can be invoked with a View, an
        // Integer and a Discount, which are exactly what the super-bounded wildcards accept.
        this.delegate = (ThreeArgFunction<View, Integer, Discount, EmptyResult>) handler;
    }
}
