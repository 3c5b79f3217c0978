package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.prd.R;

/** A banner row of the gift card list: its text. */
public final class BannerItemDelegate extends ItemDelegate {

    /** A text banner neither scrolls nor holds subscriptions, so it needs neither argument. */
    public BannerItemDelegate(common.LifecycleSignal lifecycleSignal, boolean autoScroll) {
        super(GiftCardListItem.Banner.class);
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
