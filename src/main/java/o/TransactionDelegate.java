/*
 * Fills one cashback transaction row: bind looks up the title, date and amount views in the row's
 * layout by id and writes the item's brand, its formatted creation date and its cashback amount
 * into them.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.prd.R;

/** A transaction row of a withdrawal's list: the brand, the date and the cashback amount. */
public final class TransactionDelegate extends AdapterDelegate<CashbackUserTransactionItem> {
    public TransactionDelegate() {
        // Hands AdapterDelegate the item class that this delegate binds.
        super(CashbackUserTransactionItem.class);
    }

    @Override
    public int getLayoutId() {
        // Each row inflates this layout, and bind expects the three cashback_operation views to be
        // in it.
        return R.layout.cashback_operation_item;
    }

    @Override
    public void bind(CashbackUserTransactionItem item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.cashback_operation_title)).setText(item.getBrandName());
        ((TextView) holder.itemView.findViewById(R.id.cashback_operation_date)).setText(common.DateFormatter.format(item.getTransactionCreateDate()));
        ((TextView) holder.itemView.findViewById(R.id.cashback_operation_amount)).setText(item.getCashbackAmount());
    }
}
