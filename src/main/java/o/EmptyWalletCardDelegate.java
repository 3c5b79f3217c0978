/*
 * List delegate for EmptyWalletCardItem that inflates the empty wallet card layout. Its bindItem
 * does nothing, so rows show the layout exactly as inflated.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyWalletCardDelegate extends ItemDelegate<EmptyWalletCardItem> {
    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_wallet_card_empty;
    }

    @Override
    public void bindViewHolder(ListItem item, RecyclerView.ViewHolder holder) {
        bindItem((EmptyWalletCardItem) item, (ItemDelegate.Holder) holder);
    }

    public EmptyWalletCardDelegate() {
        super(EmptyWalletCardItem.class);
    }

    public void bindItem(EmptyWalletCardItem item, ItemDelegate.Holder holder) {
    }
}
