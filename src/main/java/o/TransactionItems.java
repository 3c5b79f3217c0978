package o;

/**
 * The rows of a withdrawal's transactions list (CashbackWithdrawalTransactionsActivity): INSTANCE is
 * the header row above the transactions, and HeaderDelegate shows it.
 */
public final class TransactionItems {
    public static final TransactionItems INSTANCE = new TransactionItems();

    private TransactionItems() {
    }

    /** The header row: a line of text over the transactions. */
    public static final class HeaderDelegate extends AdapterDelegate<TransactionItems> {
        public HeaderDelegate() {
            super(TransactionItems.class);
        }

        @Override
        public int getLayoutId() {
            return pl.ixvenia.prd.R.layout.withdrawal_transactions_header;
        }

        @Override
        public void bind(TransactionItems item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        }
    }
}
