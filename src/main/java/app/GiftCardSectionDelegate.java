/*
 * Binds a GiftCardItem to a list row inflated from the gift-card section layout. bind writes the
 * item's title into the sectionTitle text view and installs a row click listener. A click routes
 * through a static helper that uses the delegate's current context to start the activity built by
 * CardIntents.Companion.create.
 */
package app;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class GiftCardSectionDelegate extends ItemDelegate<GiftCardItem> {
    public GiftCardSectionDelegate() {
        super(GiftCardItem.class);
    }

    @Override // app.ItemDelegate
    public void bind(GiftCardItem giftCardItem, ViewHolder viewHolder) {
        Preconditions.checkNotNull(giftCardItem, "");
        Preconditions.checkNotNull(viewHolder, "");
        View view = viewHolder.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(ViewIds.Id.sectionTitle))).setText(giftCardItem.getTitle());
        GiftCardSectionDelegate giftCardSectionDelegate = this;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The listener captures the delegate, not the item, so every row opens the same
                // screen whatever its title.
                GiftCardSectionDelegate.onSectionClicked(giftCardSectionDelegate, it);
            }
        });
    }

    private static final void onSectionClicked(GiftCardSectionDelegate delegate, View view) {
        Preconditions.checkNotNull(delegate, "");
        Context context = delegate.getContext();
        // Without an attached context the click is dropped silently instead of failing.
        if (context == null) {
            return;
        }
        context.startActivity(CardIntents.Companion.create(context));
    }

    @Override // app.ItemDelegate
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_wallet_gift_card_section;
    }
}
