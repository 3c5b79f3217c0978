/*
 * Click handler for a gift card row. When the base listener allows the click, it records the card
 * id with EventTracker and opens the card details screen for that id, using the delegate's
 * context.
 */
package app;

import android.content.Context;

import pl.ixvenia.datasource.model.response.GiftCardModel;

public final class GiftCardItemDelegate$ClickListener extends UpdateCheckClickListener {
    final GiftCardModel model;
    final GiftCardItemDelegate delegate;

    GiftCardItemDelegate$ClickListener(GiftCardModel giftCardModel, GiftCardItemDelegate delegate, boolean z) {
        super(z);
        this.model = giftCardModel;
        this.delegate = delegate;
    }

    @Override // app.UpdateCheckClickListener
    public void onAllowedClick() {
        EventTracker.instance.cardClicked(this.model.getCardId());
        Context context = GiftCardItemDelegate.contextOf(this.delegate);
        // With no context, no screen is opened, but the click has already been tracked.
        if (context != null) {
            GiftCardModel giftCardModel = this.model;
            context.startActivity(CardDetailsScreen.factory.createIntent(context, giftCardModel.getCardId()));
        }
    }
}
