/*
 * Picks where a discount tap leads, using two flags fixed when showDiscounts builds the listener.
 * With fastRedirect set and a discount that allows fast guest redirect, it opens the cashback
 * intro when showIntro is true, or else the discount's URL. Every other case opens the offer
 * details screen for the discount id, with an undefined discount type and an empty string.
 */
package app;

import android.content.Context;
import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.DiscountType;

final class ItemClickListener extends LambdaBase implements Fn3 {
    final DiscountListWidget widget;
    final boolean fastRedirect;
    final boolean showIntro;

ItemClickListener(boolean fastRedirect, DiscountListWidget widget, boolean showIntro) {
        super(3);
        this.fastRedirect = fastRedirect;
        this.widget = widget;
        this.showIntro = showIntro;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        onClick((View) obj, ((Number) obj2).intValue(), (Discount) obj3);
        return UnitValue.INSTANCE;
    }

public final void onClick(View view, int i, Discount discount) {
        NullChecks.checkNotNullParameter(view, "");
        NullChecks.checkNotNullParameter(discount, "");
        if (this.fastRedirect && discount.getFastGuestRedirect()) {
            // The first two terms already hold inside this branch, so only showIntro decides
            // between intro and URL.
            if (this.fastRedirect && discount.getFastGuestRedirect() && this.showIntro) {
                Context context = this.widget.getContext();
                o.IntroActivity.Companion starter = o.IntroActivity.Companion;
                Context context2 = this.widget.getContext();
                NullChecks.checkNotNullExpressionValue(context2, "");
                context.startActivity(starter.createIntent(context2, IntroType.Cashback, null, null));
            } else {
                // openUrl does nothing when the discount's URL is null or empty.
                DiscountListWidget.openUrl(this.widget, discount.getUrl());
            }
        } else {
            Context context = this.widget.getContext();
            o.OfferDetailsActivity.Companion starter = o.OfferDetailsActivity.Companion;
            Context context2 = this.widget.getContext();
            NullChecks.checkNotNullExpressionValue(context2, "");
            context.startActivity(starter.createIntent(context2, discount.getId(), DiscountType.Undefined, ""));
        }
    }
}
