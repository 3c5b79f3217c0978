/*
 * Binds a card item's visualization text into an item_gift_card row and attaches the shared click
 * listener.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.prd.R;

/** A gift card row of the list: its header and description; a tap goes to the listener. */
public final class GiftCardItemDelegate extends ItemDelegate {
    private final View.OnClickListener clickListener;

    public GiftCardItemDelegate(View.OnClickListener clickListener) {
        super(GiftCardListItem.Card.class);
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain TextViews with ids giftCardHeader and giftCardDescription,
        // which bindItem looks up on every bind.
        return R.layout.item_gift_card;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        // Casts without a check, so any item that is not a Card throws ClassCastException.
        GiftCard.Visualization visualization = ((GiftCardListItem.Card) item).getCard().getVisualization();
        ((TextView) holder.itemView.findViewById(R.id.giftCardHeader)).setText(visualization.getHeader());
        ((TextView) holder.itemView.findViewById(R.id.giftCardDescription)).setText(visualization.getDescription());
        // One listener serves every row and receives only the row's view, so it must work out from
        // that view which card was tapped.
        holder.itemView.setOnClickListener(clickListener);
    }
}
