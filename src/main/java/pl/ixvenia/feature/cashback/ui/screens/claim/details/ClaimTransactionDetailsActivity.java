/*
 * Shows the complaints filed for one cashback transaction and lets the user start a new one. The
 * transaction comes from the launching intent, and its id keys a view model whose complaints
 * LiveData drives handleResult. handleResult shows progress while loading, shows an error with a
 * retry that reloads, or fills the list on success. A successful result also stores the user's
 * complaint counters, which openComplaint reads later to choose between a limit dialog and the
 * comment screen. onCreate must bind views, build the adapter and read the transaction before it
 * subscribes and loads, because handleResult and the view model depend on all three.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.CashbackComplaintCommentActivity;
import common.Model;
import o.BaseActivity;
import analytics.CashbackTracker;
import core.ClaimTransactionDetailsViewModel;
import common.ComplaintLimitDialog;
import o.RendererAdapter;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackTransactionComplaintListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.view.renderer.CashbackClaimDetailRenderer;
import pl.ixvenia.prd.R;

public class ClaimTransactionDetailsActivity extends BaseActivity {

    /**
     * Key shared by newIntent and onCreate, so the parcelable written by one is the one read back
     * by the other.
     */
    private static final String TRANSACTION_EXTRA = "TRANSACTION_EXTRA";

    public static Intent newIntent(final Context context, final CashbackUserTransactionItem transactionItem) {
        final Intent intent = new Intent(context, ClaimTransactionDetailsActivity.class);
        intent.putExtra(TRANSACTION_EXTRA, transactionItem);
        return intent;
    }

    /**
     * Assigned by the generated binding when ButterKnife.bind runs in onCreate, so it is null
     * before that call.
     */
    @BindView(R.id.activity_cashback_claim_transactions_recycle_view)
    RecyclerView recyclerView;

    private RendererAdapter adapter;

    private ClaimTransactionDetailsViewModel viewModel;
    private CashbackUserTransactionItem transactionItem;
    /**
     * Set only in the SUCCESS branch of handleResult and read by openComplaint.
     */
    private CashbackUserComplaintCountersOutput complaintCounters;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupRecyclerView, which uses recyclerView, a field that only the
        // binding assigns.
        ButterKnife.bind(this);
        setupRecyclerView();

        CashbackTracker.trackClaimStatusView();

        transactionItem = getIntent().getParcelableExtra(TRANSACTION_EXTRA);

        // setTransactionId runs before loadComplaints so the load is scoped to this transaction.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClaimTransactionDetailsViewModel.class);
        viewModel.setTransactionId(transactionItem.getId());
        viewModel.getComplaints().observe(this, this::handleResult);
        viewModel.loadComplaints();
    }

    private void handleResult(final ResponseWrapper wrapper) {
        // A LiveData can hold null before any value is posted, so null is ignored and the screen
        // is left unchanged.
        if (wrapper == null) {
            return;
        }

        switch (wrapper.getStatus()) {
            case LOADING:
                showProgress(true);
                break;
            case SUCCESS: {
                // The cast relies on the view model posting a Pair of the complaint list and the
                // user's counters as the success data.
                @SuppressWarnings("unchecked")
                final Pair<CashbackTransactionComplaintListOutput, CashbackUserComplaintCountersOutput> pair =
                        (Pair<CashbackTransactionComplaintListOutput, CashbackUserComplaintCountersOutput>) wrapper.getData();
                final ArrayList<? extends Model> list = pair.first.getData();
                complaintCounters = pair.second;
                // Only the final row gets the complaint button. For a list of three complaints,
                // index 2 is flagged and rows 0 and 1 are not. An empty list flags nothing, and
                // the adapter receives an empty list.
                if (!list.isEmpty()) {
                    final Model lastItem = list.get(list.size() - 1);
                    if (lastItem instanceof CashbackTransactionComplaintItem) {
                        final CashbackTransactionComplaintItem complaintItem = (CashbackTransactionComplaintItem) lastItem;
                        complaintItem.setShowComplainButton(true);
                        // The button is always shown on that row, but it is enabled only when the
                        // transaction allows a new complaint.
                        complaintItem.setEnabledComplainButton(transactionItem.isCanCreateComplaint());
                    }
                }
                adapter.setItems(list);
                showContent(true);
                break;
            }
            case ERROR:
                // The retry callback reuses the same loadComplaints call, so its outcome comes
                // back through the observer registered in onCreate.
                showError(wrapper.getThrowable(), this::onRetry);
                break;
        }
    }

    private void onRetry(final View view) {
        viewModel.loadComplaints();
    }

    private void setupRecyclerView() {
        adapter = new RendererAdapter();
        // Rows of CashbackTransactionComplaintItem are drawn by this renderer, and its click
        // callback is openComplaint.
        adapter.addRenderer(new CashbackClaimDetailRenderer(CashbackTransactionComplaintItem.class, this::openComplaint));
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_claim_transaction_details;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void openComplaint(final View view) {
        CashbackTracker.trackClaimDetailsMakeClaim();
        // The counters are assigned in the SUCCESS branch before adapter.setItems, and rows appear
        // only after that call, so the button that calls this method sits in a list that came with
        // them.
        if (complaintCounters.isMaxTransactionLimitReached()) {
            // When the limit is reached, the dialog reports how many complaints are open instead
            // of opening the comment screen.
            ComplaintLimitDialog.show(this, complaintCounters.getOpenComplaintCount());
        } else {
            startActivity(CashbackComplaintCommentActivity.createIntent(this, transactionItem));
        }
    }

    @Override
    public ToolbarConfiguration getConfiguration() {

        return buildStringConfiguration(R.string.cshbck_complaintDetailsBarTitle);
    }
}
