/*
 * RecyclerView delegate for WalletEmptySpaceItem rows. It supplies the item_wallet_empty_space
 * layout and, on each bind, sets the row height from two dimension resources.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.prd.R;

public final class WalletEmptySpaceDelegate extends ItemDelegate {
    public WalletEmptySpaceDelegate() {
        super(WalletEmptySpaceItem.class);
    }

    @Override // o.ItemDelegate
    public void onBindItem(ListItem item, RecyclerView.ViewHolder viewHolder) {
        // Both casts throw ClassCastException if a different item or holder type arrives here.
        bind((WalletEmptySpaceItem) item, (ItemDelegate.Holder) viewHolder);
    }

    public void bind(WalletEmptySpaceItem walletEmptySpaceItem, ItemDelegate.Holder holder) {
        NullChecks.checkParameter(walletEmptySpaceItem, "");
        NullChecks.checkParameter(holder, "");
        // Offsets the wallet bottom margin, leaving a standard margin of space.
        holder.itemView.getLayoutParams().height = (-getContext().getResources().getDimensionPixelSize(R.dimen.wallet_bottom_margin)) + getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
    }

    @Override // o.ItemDelegate
    public int getLayoutId() {
        return R.layout.item_wallet_empty_space;
    }
}
