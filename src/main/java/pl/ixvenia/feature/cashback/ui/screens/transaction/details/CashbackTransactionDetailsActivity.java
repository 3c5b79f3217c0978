/*
 * Shows cashback transactions or withdrawals as a swipeable pager of detail pages, opened at a
 * chosen index. The static factories pack the item list, start index, total count, continuation
 * token and type into the intent. onCreate passes these to the view model and loads complaint
 * counters first. The complain menu and the pager are set up in the SUCCESS branch of the counters
 * observer, and nowhere else. The pager then observes the view model's list live data, so loaded
 * lists replace the adapter's items, and the start of each swipe is reported to the tracker with
 * the id of the item being left.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;

import o.BaseActivity;
import analytics.CashbackTracker;
import common.Model;
import o.CashbackTransactionsViewModel;
import common.CashbackTransactionPagerAdapter;
import common.ComplaintLimitDialog;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;
import pl.ixvenia.feature.cashback.ui.screens.claim.select.ClaimSelectActivity;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailsActivity extends BaseActivity {
    private CashbackTransactionPagerAdapter adapter;

    @BindView
    ViewPager customViewPager;
    private CashbackTransactionsViewModel viewModel;

    /**
     * Page to open: read from the intent in onCreate, then overwritten by saved state, since
     * Android calls onRestoreInstanceState after onCreate and before setupPager can run.
     */
    private int currentIndex;
    private TransactionType transactionType;

    /**
     * Kept as fields so the same observer instances are the ones registered on the view model's
     * live data.
     */
    private Observer<ResponseWrapper<ArrayList<CashbackUserTransactionItem>>> transactionsObserver = wrapper -> handleTransactions(wrapper);
    private Observer<ResponseWrapper<ArrayList<CashbackUserWithdrawItem>>> withdrawsObserver = wrapper -> handleWithdraws(wrapper);

    /**
     * Both stay null until the first SUCCESS from the matching live data; swipe tracking relies on
     * the catch below for that case.
     */
    private ArrayList<CashbackUserTransactionItem> transactions;
    private ArrayList<CashbackUserWithdrawItem> withdraws;

    public static Intent newTransactionsIntent(Context context, ArrayList<CashbackUserTransactionItem> transactions, int index, int totalcount, String requestContinuation, TransactionType transactionType) {
        Intent intent = createIntent(context, index, totalcount, requestContinuation, transactionType);
        intent.putExtra("EXTRA_TRANSACTIONS", transactions);
        return intent;
    }

    public static Intent newWithdrawsIntent(Context context, ArrayList<CashbackUserWithdrawItem> withdraws, int index, int totalcount, String requestContinuation) {
        Intent intent = createIntent(context, index, totalcount, requestContinuation, TransactionType.Withdraw);
        intent.putExtra("EXTRA_WITHDRAWS", withdraws);
        return intent;
    }

    /**
     * Extras shared by both factories; the type goes in as a Serializable and is read back with
     * getSerializableExtra.
     */
    private static Intent createIntent(Context context, int index, int totalcount, String requestContinuation, TransactionType transactionType) {
        Intent intent = new Intent(context, CashbackTransactionDetailsActivity.class);
        intent.putExtra("EXTRA_CURRENT_INDEX", index);
        intent.putExtra("EXTRA_TOTAL_COUNT", totalcount);
        intent.putExtra("EXTRA_REQUEST_CONTINUATION", requestContinuation);
        intent.putExtra("EXTRA_TRANSACTIONS_TYPE", transactionType);
        return intent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("CURRENT_TRANSACTION", customViewPager.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // -1 marks that nothing was saved, so the index taken from the intent is kept.
        int value = savedInstanceState.getInt("CURRENT_TRANSACTION", -1);
        if(value != -1) {
            this.currentIndex = value;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.cashback_transaction));

        transactionType = (TransactionType) getIntent().getSerializableExtra("EXTRA_TRANSACTIONS_TYPE");
        currentIndex = getIntent().getIntExtra("EXTRA_CURRENT_INDEX", 0);
        int totalcount = getIntent().getIntExtra("EXTRA_TOTAL_COUNT", 0);
        String requestContinuation = getIntent().getStringExtra("EXTRA_REQUEST_CONTINUATION");

        // The view model takes a list of types; here it always holds the single type from the
        // intent.
        ArrayList<TransactionType> transactionsTypes = new ArrayList<>();
        transactionsTypes.add(transactionType);

        final boolean isWithdraw = transactionType == TransactionType.Withdraw;

        ArrayList extrasArray;
        if(isWithdraw) {
            CashbackTracker.trackWithdrawView();
            extrasArray = getIntent().getParcelableArrayListExtra("EXTRA_WITHDRAWS");
        } else {
            CashbackTracker.trackTransactionsView();
            extrasArray = getIntent().getParcelableArrayListExtra("EXTRA_TRANSACTIONS");
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CashbackTransactionsViewModel.class);
        viewModel.setTransactionTypes(transactionsTypes);
        viewModel.setTotalCount(totalcount);
        viewModel.setContinuation(requestContinuation);
        // The lambda captures the intent list and the withdraw flag so that setupPager can get
        // them once the counters arrive; retries emit through this same observer.
        viewModel.getComplaintCounters().observe(this, wrapper -> observeTransactions(extrasArray, isWithdraw, wrapper));

        viewModel.loadComplaintCounters();
    }

    /**
     * A null wrapper is ignored. LOADING shows the spinner, and ERROR offers a retry that reloads
     * the counters.
     */
    private void observeTransactions(ArrayList extrasArray, boolean isWithdraw, ResponseWrapper wrapper) {
        if(wrapper != null) {
            switch(wrapper.getStatus()) {
                case SUCCESS:
                    setToolbarMenu(R.menu.cashback_transactions_menu, item -> onComplainMenuItem(wrapper, item));
                    setupPager(extrasArray, isWithdraw);
                    break;
                case LOADING:
                    showLoading(true);
                    break;
                case ERROR:
                    showError(wrapper.getThrowable(), view -> onRetryClicked(view));
                    break;
            }
        }
    }

    /**
     * Returns true only for the complain item, marking it handled. If the transaction complaint
     * limit is reached, a dialog shows the open complaint count; otherwise the claim selection
     * screen opens.
     */
    private boolean onComplainMenuItem(ResponseWrapper wrapper, MenuItem item) {
        if(item.getItemId() == R.id.complain_transaction) {
            if(((CashbackUserComplaintCountersOutput)wrapper.getData()).isMaxTransactionLimitReached()) {
                ComplaintLimitDialog.show(CashbackTransactionDetailsActivity.this, ((CashbackUserComplaintCountersOutput) wrapper.getData()).getOpenComplaintCount());
            } else {
                startActivity(ClaimSelectActivity.newIntent(CashbackTransactionDetailsActivity.this));
            }

            return true;
        }
        return false;
    }

    private void onRetryClicked(View view) {
        viewModel.loadComplaintCounters();
    }

    /**
     * The adapter is built before the live data is observed, because both result handlers call
     * adapter.setItems and LiveData can deliver a value as soon as an active observer is added.
     * The view model is then seeded with the same intent list that the adapter starts from.
     */
    private void setupPager(ArrayList<? extends Model> extrasArray, final boolean isWithdraw) {
        // The callback lets the adapter ask the view model for the next page.
        adapter = new CashbackTransactionPagerAdapter(getSupportFragmentManager(), transactionType, extrasArray, () -> onLoadMore());

        if(isWithdraw) {
            viewModel.getWithdrawLiveData().observe(this, withdrawsObserver);
            viewModel.setWithdrawList(getIntent().getParcelableArrayListExtra("EXTRA_WITHDRAWS"));
        } else  {
            viewModel.getTransactionLiveData().observe(this, transactionsObserver);
            viewModel.setTransactionList(getIntent().getParcelableArrayListExtra("EXTRA_TRANSACTIONS"));
        }

        // Keeps one page on each side of the current one alive.
        customViewPager.setOffscreenPageLimit(1);
        customViewPager.setAdapter(adapter);
        customViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Tracks the item the user starts swiping away from
                if(state == ViewPager.SCROLL_STATE_DRAGGING) {
                    try {

                        // Looks up the id at the current pager position; before a list has loaded,
                        // or past its end, the exception is caught and no event is sent.
                        if(isWithdraw) {
                            CashbackTracker.trackSwipeEvent(withdraws.get(customViewPager.getCurrentItem()).getId());
                        } else {
                            CashbackTracker.trackSwipeAction(transactions.get(customViewPager.getCurrentItem()).getId());
                        }
                    } catch(IndexOutOfBoundsException | NullPointerException e) {
                        //do nothing
                    }
                }
                super.onPageScrollStateChanged(state);
            }
        });

        // Set after the adapter is attached, so the position can be applied; false jumps there
        // without animation.
        customViewPager.setCurrentItem(currentIndex, false);
        int padding = getResources().getDimensionPixelSize(R.dimen.cashback_transaction_pager_padding);
        customViewPager.setPadding(padding, 0, padding, 0);
    }

    private void onLoadMore() {
        viewModel.loadMore();
    }

    /**
     * SUCCESS stores the list used by swipe tracking and refreshes the adapter. ERROR offers a
     * retry; LOADING statuses fall through with no change.
     */
    private void handleWithdraws(ResponseWrapper wrapper) {
        if(wrapper != null) {
            switch(wrapper.getStatus()) {
                case SUCCESS:
                    withdraws = (ArrayList<CashbackUserWithdrawItem>) wrapper.getData();
                    adapter.setItems(withdraws);
                    adapter.notifyDataSetChanged();
                    showContent();
                    break;
                case ERROR:
                    showError(wrapper.getThrowable(), view -> retryWithdraws(view));
                    break;
            }
        }
    }

    /**
     * Retrying repeats the page load through loadMore, not the counters request.
     */
    private void retryWithdraws(View view) {
        viewModel.loadMore();
    }

    /**
     * Mirrors handleWithdraws for purchase transactions.
     */
    private void handleTransactions(ResponseWrapper wrapper) {
        if(wrapper != null) {
            switch(wrapper.getStatus()) {
                case SUCCESS:
                    transactions = (ArrayList<CashbackUserTransactionItem>) wrapper.getData();
                    adapter.setItems(transactions);
                    adapter.notifyDataSetChanged();
                    showContent();
                    break;
                case ERROR:
                    showError(wrapper.getThrowable(), view -> retryTransactions(view));
                    break;
            }
        }
    }

    private void retryTransactions(View view) {
        viewModel.loadMore();
    }

    @Override
    public boolean shouldHandleBack() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the pager id looked up by the view binding.
        return R.layout.activity_cashback_transactions_details;
    }
}
