/*
 * Renders cashback withdrawal items in a RecyclerView. createViewHolder inflates the
 * cashback_operation_item layout into a RowHolder, and bindViewHolder casts the item to
 * CashbackUserWithdrawItem and fills that holder. The row's title falls back to the withdrawal
 * status description when the title is null, the date goes through DateFormatter, and the amount
 * is shown as given. A tap is passed, with the bound item, to the listener given at construction.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o.ItemRenderer;
import o.RenderableItem;

import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;
import pl.ixvenia.feature.cashback.ui.screens.transaction.base.CashbackTransactionsBaseFragment;
import pl.ixvenia.prd.R;

/** A withdrawal row: its title (or status), the date it went out and the amount; a tap goes to the listener. */
public class WithdrawDelegate extends ItemRenderer {
    private final CashbackTransactionsBaseFragment.ItemClickListener listener;

    public WithdrawDelegate(Class<? extends Model> type, CashbackTransactionsBaseFragment.ItemClickListener listener) {
        super(type);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cashback_operation_item, parent, false));
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        // The cast works only for withdraw items; an item of any other type handed to this
        // renderer throws ClassCastException.
        CashbackUserWithdrawItem withdraw = (CashbackUserWithdrawItem) item;
        String title = withdraw.getTitle() != null ? withdraw.getTitle() : withdraw.getWithdrawalStatusDescription();
        ((RowHolder) holder).bind(title, DateFormatter.format(withdraw.getFirstSuccessDate()), withdraw.getAmount(),
                v -> listener.onItemClick(withdraw));
    }

    /** The row's views: title, date and amount. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView date;
        private final TextView amount;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cashback_operation_title);
            date = view.findViewById(R.id.cashback_operation_date);
            amount = view.findViewById(R.id.cashback_operation_amount);
        }

        public void bind(String titleText, String dateText, String amountText, View.OnClickListener onClick) {
            title.setText(titleText);
            date.setText(dateText);
            amount.setText(amountText);
            // Each bind replaces the listener left by the item that a recycled row showed before,
            // so a tap reports the item now shown.
            itemView.setOnClickListener(onClick);
        }
    }
}
