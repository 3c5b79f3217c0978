package o;

/**
 * The rows of a withdrawal's transactions list (CashbackWithdrawalTransactionsActivity): HeaderDelegate
 * shows the header row above the transactions (app.TransactionListEntries.Leading).
 */
public final class TransactionItems {
    public static final TransactionItems INSTANCE = new TransactionItems();

    private TransactionItems() {
    }

    /** The header row: a line of text over the transactions. */
    public static final class HeaderDelegate extends AdapterDelegate<app.TransactionListEntries.Leading> {
        public HeaderDelegate() {
            super(app.TransactionListEntries.Leading.class);
        }

        @Override
        public int getLayoutId() {
            return pl.ixvenia.prd.R.layout.withdrawal_transactions_header;
        }

        @Override
        public void bind(app.TransactionListEntries.Leading item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        }
    }
}
