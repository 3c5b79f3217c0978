/*
 * Builds one detail fragment per item, picking the page kind from the transaction type fixed at
 * construction. It fires onLoadMore whenever the last page is built.
 */
package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;
import pl.ixvenia.feature.cashback.ui.screens.transaction.details.page.CashbackTransactionDetailPage;
import pl.ixvenia.feature.cashback.ui.screens.transaction.details.page.CashbackTransactionDetailWithdrawPage;

/**
 * The cashback details pager: one page a transaction, or a withdrawal for the Withdraw type. Showing
 * the last page asks for the next ones (onLoadMore).
 */
public class CashbackTransactionPagerAdapter extends FragmentStatePagerAdapter {
    private final TransactionType transactionType;
    private final Runnable onLoadMore;
    private List<? extends Model> items;

    public CashbackTransactionPagerAdapter(FragmentManager fragmentManager, TransactionType transactionType,
            List<? extends Model> items, Runnable onLoadMore) {
        // Only the current page's fragment is resumed; the neighbouring pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.transactionType = transactionType;
        // A null list becomes an empty one, so getCount gives 0 and no page is built.
        this.items = items != null ? items : new ArrayList<>();
        this.onLoadMore = onLoadMore;
    }

    /**
     * The pager only sees the new count after the caller calls notifyDataSetChanged.
     */
    public void setItems(List<? extends Model> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This runs each time the last page is built, including when it is rebuilt; with 5 items,
        // building position 4 calls onLoadMore.
        if (position == items.size() - 1) {
            onLoadMore.run();
        }
        Model item = items.get(position);
        // Every item must be a CashbackUserWithdrawItem for Withdraw and a
        // CashbackUserTransactionItem otherwise, or the cast throws.
        if (transactionType == TransactionType.Withdraw) {
            return CashbackTransactionDetailWithdrawPage.newInstance((CashbackUserWithdrawItem) item);
        }
        return CashbackTransactionDetailPage.newInstance(transactionType, (CashbackUserTransactionItem) item);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
