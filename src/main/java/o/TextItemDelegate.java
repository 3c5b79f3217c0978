package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

import pl.ixvenia.prd.R;

/** A text row of the gift card list (description, info, footer): its text. */
public abstract class TextItemDelegate extends ItemDelegate {

    protected TextItemDelegate(Type type) {
        super(type);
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
