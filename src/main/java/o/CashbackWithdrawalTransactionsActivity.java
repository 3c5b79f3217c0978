/*
 * Shows the transactions of one cashback withdrawal in a list that loads more rows as the user
 * scrolls. onCreate reads the withdrawal id from the launching intent's "withdrawal_id" extra,
 * obtains the view model from the injected factory, wires the adapter and an endless scroll
 * listener to the list, and observes the view model's transactions LiveData. The first load at the
 * end of onCreate, each scroll near the list end and each retry after an error all call
 * loadTransactions with the same stored id. The observer switches the screen between loading,
 * content and error states. Callers build the launching intent through createIntent.
 */
package o;

import common.ViewModelFactory;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.ResponseWrapper;

public final class CashbackWithdrawalTransactionsActivity extends DecoratedActivity {
    public static final IntentFactory intentFactory = new IntentFactory(null);
    /**
     * Built once in the constructor with the header delegate and the transaction delegate
     * registered in that order; onTransactionsChanged later replaces its whole item list.
     */
    private final DelegateAdapter adapter;
    private String withdrawalId;
    private app.CashbackTransactionsViewModel viewModel;

    public CashbackWithdrawalTransactionsActivity() {
        DelegateAdapter delegateAdapter = new DelegateAdapter();
        delegateAdapter.addDelegate(new TransactionItems.HeaderDelegate());
        delegateAdapter.addDelegate(new TransactionDelegate());
        TransactionItems transactionItems = TransactionItems.INSTANCE;
        this.adapter = delegateAdapter;
    }

    /**
     * These static accessors let the anonymous scroll listener in onCreate read the activity's
     * private state; both return null until onCreate has assigned the fields.
     */
    public static final String getWithdrawalId(CashbackWithdrawalTransactionsActivity activity) {
        return activity.withdrawalId;
    }

    public static final app.CashbackTransactionsViewModel getViewModel(CashbackWithdrawalTransactionsActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(pl.ixvenia.prd.R.layout.activity_cashback_withdrawal_transactions);
        setToolbarTitle(getString(pl.ixvenia.prd.R.string.cashback_withdrawal_transactions));
        initToolbar();
        Tracker.trackScreen();
        Intent intent = getIntent();
        // A missing intent, missing extras or missing extra each leave the id as an empty string,
        // so withdrawalId is never null once this block has run.
        String id = "";
        if (intent != null) {
            Bundle extras = intent.getExtras();
            String string = extras != null ? extras.getString("withdrawal_id") : null;
            if (string != null) {
                id = string;
            }
        }
        this.withdrawalId = id;
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        Intrinsics.checkNotNullExpressionValue(viewModelFactory, "");
        // ViewModelProvider keeps one app.CashbackTransactionsViewModel per activity scope, so it survives
        // configuration changes.
        this.viewModel = (app.CashbackTransactionsViewModel) new ViewModelProvider(this, viewModelFactory).get(app.CashbackTransactionsViewModel.class);
        ((common.AppRecyclerView) findViewById(R.id.transactionList)).setAdapter(this.adapter);
        // The same layout manager goes to the list and to the scroll listener, which reads scroll
        // position from it to decide when to ask for more.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((common.AppRecyclerView) findViewById(R.id.transactionList)).setLayoutManager(linearLayoutManager);
        ((common.AppRecyclerView) findViewById(R.id.transactionList)).addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                Intrinsics.checkNotNullParameter(recyclerView, "");
                app.CashbackTransactionsViewModel viewModel = CashbackWithdrawalTransactionsActivity.getViewModel(CashbackWithdrawalTransactionsActivity.this);
                String loadId = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    viewModel = null;
                }
                String withdrawalId = CashbackWithdrawalTransactionsActivity.getWithdrawalId(CashbackWithdrawalTransactionsActivity.this);
                if (withdrawalId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    loadId = withdrawalId;
                }
                viewModel.loadTransactions(loadId);
            }
        });
        app.CashbackTransactionsViewModel transactionsViewModel = this.viewModel;
        if (transactionsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            transactionsViewModel = null;
        }
        CashbackWithdrawalTransactionsActivity activity = this;
        // Passing the activity as lifecycle owner means updates are delivered only while it is
        // started and the observer is removed when it is destroyed.
        transactionsViewModel.getTransactionsLiveData().observe(this, wrapper -> onTransactionsChanged(activity, wrapper));
        app.CashbackTransactionsViewModel transactionsViewModel2 = this.viewModel;
        if (transactionsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            transactionsViewModel2 = null;
        }
        String loadId = this.withdrawalId;
        if (loadId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            loadId = null;
        }
        // Starts the first load; later loads come only from onLoadMore and the retry action.
        transactionsViewModel2.loadTransactions(loadId);
    }

    /**
     * SUCCESS replaces the adapter's items with the wrapper's data and shows the content, ERROR
     * shows the throwable with a retry action, LOADING shows the progress state, and any other
     * status changes nothing.
     */
    private static final void onTransactionsChanged(CashbackWithdrawalTransactionsActivity activity, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(activity, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case SUCCESS:
                activity.adapter.setItems((List) responseWrapper.getData());
                // With no diff between the old and new lists, every row is rebound.
                activity.adapter.notifyDataSetChanged();
                activity.showContent();
                break;
            case ERROR:
                activity.showError(responseWrapper.getThrowable(), view -> onRetryClicked(activity, view));
                break;
            case LOADING:
                activity.showLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Retry action given to showError; it repeats the load with the stored withdrawal id, in the
     * same way as the scroll listener.
     */
    private static final void onRetryClicked(CashbackWithdrawalTransactionsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        app.CashbackTransactionsViewModel transactionsViewModel = activity.viewModel;
        String loadId = null;
        if (transactionsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            transactionsViewModel = null;
        }
        String withdrawalId = activity.withdrawalId;
        if (withdrawalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            loadId = withdrawalId;
        }
        transactionsViewModel.loadTransactions(loadId);
    }

    /**
     * The id passed here is the value onCreate later reads back from the extras.
     */
    public static final Intent createIntent(Context context, String withdrawalId) {
        return intentFactory.create(context, withdrawalId);
    }

    /**
     * This override and the two below each return true, which turns on the toolbar, back
     * navigation and animation options of the base activity.
     */
    @Override
    public boolean usesToolbar() {
        return true;
    }

    @Override
    public boolean usesBackNavigation() {
        return true;
    }

    @Override
    public boolean usesAnimation() {
        return true;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments are checked as non-null, and the id is stored under the same
         * "withdrawal_id" key that onCreate reads.
         */
        public final Intent create(Context context, String withdrawalId) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(withdrawalId, "");
            Intent intent = new Intent(context, CashbackWithdrawalTransactionsActivity.class);
            intent.putExtra("withdrawal_id", withdrawalId);
            return intent;
        }
    }
}
