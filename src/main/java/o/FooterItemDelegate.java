package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.prd.R;

/** A footer row of the gift card list: its text. */
public final class FooterItemDelegate extends ItemDelegate {

    public FooterItemDelegate() {
        super(GiftCardListItem.Footer.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gift_card_text;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.giftCardText)).setText(((GiftCardListItem.Text) item).getText());
    }
}
