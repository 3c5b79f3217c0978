/*
 * A list item that shows one wallet Card. It supplies the item_card layout, creates a CardHolder
 * for each inflated view, and on binding pushes its card into the WalletCardView found under
 * cardDataView. Equality and hash code follow the card alone, so two items wrapping equal cards
 * count as the same item.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.datasource.model.core.wallet.Card;

public final class CardItem extends ItemAdapterBase<CardItem.CardHolder> {
    private final Card card;

    @Override
    public CardHolder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, CardHolder viewHolder, int i, List list) {
        List<Object> list2 = list;
        bindHolder(adapter, viewHolder, i, list2);
    }

    public CardItem(Card card) {
        super();
        // The card is required to be non-null here, which lets hashCode call it without a check.
        ParamChecks.checkNotNull(card, "");
        this.card = card;
    }

    public final Card getCard() {
        return this.card;
    }

    /**
     * The position i and the payload list are not used here, and every bind re-applies the whole
     * card to the view.
     */
    public void bindHolder(ItemsAdapter adapter, CardHolder cardHolder, int i, List<Object> list) {
        ParamChecks.checkNotNull(cardHolder, "");
        View itemView = cardHolder.getItemView();
        ((WalletCardView) (itemView == null ? null : itemView.findViewById(pl.ixvenia.prd.R.id.cardDataView))).setCardData(this.card);
    }

    @Override
    public boolean equals(Object obj) {
        Card otherCard;
        if (this == obj) {
            return true;
        }
        Card ownCard = this.card;
        // A non-CardItem argument is compared as if its card were null.
        CardItem cardItem = obj instanceof CardItem ? (CardItem) obj : null;
        if (cardItem != null) {
            otherCard = cardItem.card;
        } else {
            otherCard = null;
        }
        return ParamChecks.areEqual(ownCard, otherCard);
    }

    @Override
    public int hashCode() {
        // This is consistent with equals, which compares only the card.
        return this.card.hashCode();
    }

    public CardHolder createHolder(View view, ItemsAdapter adapter) {
        ParamChecks.checkNotNull(view, "");
        ParamChecks.checkNotNull(adapter, "");
        return new CardHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_card;
    }

    /**
     * The holder only exposes its item view, so that bindHolder can look up the card view inside
     * it.
     */
    public final class CardHolder extends onPostMessageServiceConnected {
        public CardHolder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
            ParamChecks.checkNotNull(CardItem.this, "");
            ParamChecks.checkNotNull(view, "");
            ParamChecks.checkNotNull(adapter, "");
        }

        public View getItemView() {
            return this.itemView;
        }
    }
}
