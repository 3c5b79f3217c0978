/*
 * Click handler for the gift-card carousel header button, which GiftCardsView passes to
 * setHeaderButtonOnClickListener. Each click logs the show-all analytics event, then starts
 * CardsActivity from the context captured at construction.
 */
package o;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CarouselButtonListener extends Lambda<Unit> implements Function1<View, Unit> {
    final Context context;

    CarouselButtonListener(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        GiftCardAnalytics.INSTANCE.onShowAllClicked();
        Context context = this.context;
        context.startActivity(CardsActivity.createIntent(context));
    }
}
