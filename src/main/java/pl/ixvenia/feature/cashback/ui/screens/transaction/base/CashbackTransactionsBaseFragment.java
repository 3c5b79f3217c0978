/*
 * Cashback list screen that shows either user transactions or withdrawals, depending on whether
 * the argument type list contains Withdraw, and that can also serve as a picker of a transaction
 * to complain about. The static factories pack types, texts, optional cashback details and an
 * optional complaint type into arguments, and onCreate unpacks them into a fragment-scoped
 * CashbackTransactionsViewModel. onViewCreated observes the view model's transaction or withdraw
 * LiveData for the lifetime of the view, and each LOADING, SUCCESS or ERROR update switches
 * between the list, empty and progress states. Taps open a details activity or, in complaint mode,
 * have the view model validate a complaint and then open the matching form.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.UserCommunicationHandler;
import o.ItemRenderer;
import common.Model;
import common.BannerItem;
import o.BaseActivity;
import app.CashbackComplaintCommentActivity;
import pl.ixvenia.feature.cashback.ui.screens.claim.forms.IncorrectAmountActivity;
import o.MessageHost;
import common.ProgressRenderer;
import o.Reloadable;
import common.SpacerDelegate;
import analytics.CashbackTracker;
import o.CashbackTransactionItemBinder;
import o.CashbackTransactionsViewModel;
import common.WithdrawDelegate;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.model.response.output.CashbackValidateComplaintOutput;
import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.CashbackProgressItem;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;
import pl.ixvenia.feature.cashback.ui.screens.transaction.details.CashbackTransactionDetailsActivity;
import pl.ixvenia.prd.R;

public class CashbackTransactionsBaseFragment extends CashbackOperationsBaseFragment implements Reloadable {

    /**
     * Replaced in onCreate by the list from the arguments, which is empty for a complaint type
     * with no mapped transaction types.
     */
    private ArrayList<TransactionType> transactionTypes = new ArrayList<>();
    private String title;
    private String subtitle;
    private String emptyMessage;
    /**
     * Set once the first refresh has started loading; after that, refresh only clears the items'
     * updated flags.
     */
    private boolean initialLoadDone = false;
    /**
     * Set when refresh is called before the fragment reaches CREATED, and acted on once in
     * onViewCreated.
     */
    private boolean refreshPending;
    private CashbackDetails cashbackDetails;
    private CashbackTransactionsViewModel viewModel;
    private CashbackTransactionComplaintItem.ComplaintType complaintType;

    @BindView(R.id.cashback_transactions_list)
    View transactionListView;

    @BindView(R.id.cashback_transactions_empty)
    View transactionEmptyView;

    @BindView(R.id.cashback_transactions_empty_message)
    TextView transactionEmptyMessageView;

    /**
     * Hold the last list delivered on success; the details screens receive these lists together
     * with an index into them.
     */
    protected ArrayList<CashbackUserWithdrawItem> withdraws = new ArrayList<>();
    protected ArrayList<CashbackUserTransactionItem> transactions = new ArrayList<>();

    /**
     * Kept as fields so the same observer instances are registered again each time a new view is
     * created.
     */
    private final Observer<ResponseWrapper<ArrayList<CashbackUserTransactionItem>>> transactionsObserver = this::onTransactionsChanged;
    private final Observer<ResponseWrapper<ArrayList<CashbackUserWithdrawItem>>> withdrawsObserver = this::onWithdrawsChanged;
    /**
     * Handles only communication keys that match an Action value, and CommonExit is the only one.
     */
    private final UserCommunicationHandler<Action> actionHandler = new UserCommunicationHandler<Action>(this::onActionSelected, Arrays.asList(Action.values()));

    public static CashbackTransactionsBaseFragment newInstance(TransactionType transactionType, String title,
            String subtitle, String emptyMessage) {
        // The details stay null here, so the withdraw banner is left out.
        return newInstance(transactionType, title, subtitle, emptyMessage, null);
    }

    /**
     * Wraps the single type in a one-element list so that every factory shares the same argument
     * layout.
     */
    public static CashbackTransactionsBaseFragment newInstance(TransactionType transactionType, String title,
            String subtitle, String emptyMessage, CashbackDetails cashbackDetails) {
        final CashbackTransactionsBaseFragment fragment = new CashbackTransactionsBaseFragment();
        final ArrayList<TransactionType> transactionTypes = new ArrayList<>(Collections.singletonList(transactionType));
        Bundle args = createArgs(transactionTypes, title, subtitle, emptyMessage, cashbackDetails);
        fragment.setArguments(args);
        return fragment;
    }

    public static CashbackTransactionsBaseFragment newComplaintInstance(CashbackTransactionComplaintItem.ComplaintType complaintType,
            String title, String subtitle) {
        final CashbackTransactionsBaseFragment fragment = new CashbackTransactionsBaseFragment();
        final ArrayList<TransactionType> types = new ArrayList<>();
        // CashbackRejected lists rejected transactions and IncorrectCashback lists approved and
        // pending ones; any other value leaves the type list empty.
        switch (complaintType) {
            case CashbackRejected:
                types.add(TransactionType.Rejected);
                break;
            case IncorrectCashback:
                types.add(TransactionType.Approved);
                types.add(TransactionType.Pending);
                break;
        }
        // Complaint screens get no empty message, so an empty result is still set on the adapter
        // instead of showing the empty-state view.
        Bundle args = createArgs(types, title, subtitle, null, null);
        args.putSerializable("CASHBACK_COMPLAINT_TYPE_TAG", complaintType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys written here are the ones onCreate reads back, so the two places must change
     * together.
     */
    private static Bundle createArgs(ArrayList<TransactionType> transactionTypes, String title,
            String subtitle, String emptyMessage, CashbackDetails cashbackDetails) {
        Bundle args = new Bundle();
        args.putSerializable("dkfskjt4ij", transactionTypes);
        args.putString("asdkokasd", title);
        args.putString("ksaodkwo", subtitle);
        args.putString("EMPTY_LIST_MESSAGE_TAG", emptyMessage);
        args.putParcelable("CASHBACK_DETAILS_TAG", cashbackDetails);
        return args;
    }

    public ArrayList<TransactionType> getTransactionTypes() {
        return transactionTypes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three factories set arguments. When the complaint type entry is absent,
        // complaintType is null, which means normal browsing mode.
        complaintType = (CashbackTransactionComplaintItem.ComplaintType) getArguments().getSerializable("CASHBACK_COMPLAINT_TYPE_TAG");
        transactionTypes = (ArrayList<TransactionType>) getArguments().getSerializable("dkfskjt4ij");
        title = getArguments().getString("asdkokasd");
        subtitle = getArguments().getString("ksaodkwo");
        emptyMessage = getArguments().getString("EMPTY_LIST_MESSAGE_TAG");
        cashbackDetails = getArguments().getParcelable("CASHBACK_DETAILS_TAG");

        // The view model is scoped to this fragment, so the same instance comes back while the
        // fragment lives. It gets the types and the complaint type here, before refresh or
        // onViewCreated requests any load.
        viewModel = ViewModelProviders.of(this, viewModelFactory.getValue()).get(CashbackTransactionsViewModel.class);
        viewModel.setTransactionTypes(transactionTypes);
        viewModel.setComplaintType(complaintType);

        // The fragment, not its view, is the owner here, so this observation lasts for the whole
        // fragment rather than a single view.
        viewModel.getComplaintLiveData().observe(this, this::onComplaintValidated);
    }

    /**
     * LOADING shows the host activity's progress. SUCCESS stops refreshing, then opens a form when
     * getCanCreateComplaint is true and otherwise shows the returned user communication. ERROR
     * offers a retry that validates the same transaction again. The host must be both a
     * BaseActivity and a MessageHost for the casts to hold.
     */
    private void onComplaintValidated(ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>> complaintResult) {
        if (complaintResult == null) {
            return;
        }

        switch (complaintResult.getStatus()) {
            case LOADING:
                ((BaseActivity) requireActivity()).setProgressVisible(true);
                break;
            case SUCCESS:
                ((BaseActivity) requireActivity()).setRefreshing(false);
                if (complaintResult.getData().second.getCanCreateComplaint()) {
                    CashbackTracker.trackClaimAction();
                    // IncorrectCashback opens the incorrect-amount form; any other complaint type
                    // opens the comment form.
                    startActivity(complaintType == CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback
                            ? IncorrectAmountActivity.newIntent(getContext(), complaintResult.getData().first)
                            : CashbackComplaintCommentActivity.createIntent(getContext(), complaintResult.getData().first));
                } else {
                    actionHandler.showCommunication((MessageHost) requireContext(), complaintResult.getData().second.getCommonServiceOutput().getUserCommunication());
                }
                break;
            case ERROR:
                ((BaseActivity) requireActivity()).showError(complaintResult.getThrowable(), v -> retryComplaint(complaintResult, v));
                break;
        }
    }

    private void retryComplaint(ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>> complaintResult, View v) {
        validateComplaint(complaintResult.getData().first, complaintType);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected String getSubtitle() {
        return subtitle;
    }

    /**
     * On LOADING the current items stay visible with a progress row. On SUCCESS the delivered list
     * replaces transactions and is shown whole, or the empty-state view appears if the list is
     * empty and an empty message was given. On ERROR the error handler offers a retry that
     * requests the next page again.
     */
    private void onTransactionsChanged(ResponseWrapper<ArrayList<CashbackUserTransactionItem>> transactionsResponse) {
        if (transactionsResponse == null) {
            return;
        }

        switch (transactionsResponse.getStatus()) {
            case LOADING:
                transactionListView.setVisibility(View.VISIBLE);
                transactionEmptyView.setVisibility(View.GONE);
                // A copy is passed because submitItems appends a progress row, and that row must
                // not end up in transactions.
                submitItems(new ArrayList<>(transactions));
                break;
            case SUCCESS:
                transactions = transactionsResponse.getData();
                if (!TextUtils.isEmpty(emptyMessage) && transactions.size() == 0) {
                    transactionListView.setVisibility(View.GONE);
                    transactionEmptyView.setVisibility(View.VISIBLE);
                    transactionEmptyMessageView.setText(emptyMessage);
                } else {
                    // The adapter gets the same item objects, so the setUpdated calls in
                    // resetUpdatedFlags change what it shows.
                    adapter.setItems(transactions);
                    adapter.notifyDataSetChanged();
                    transactionListView.setVisibility(View.VISIBLE);
                    transactionEmptyView.setVisibility(View.GONE);
                }
                // Refreshing is cleared on every success, whichever view ends up visible.
                setRefreshing(false);
                break;
            case ERROR:
                showError(transactionsResponse.getThrowable(), this::onRetryTransactions);
                break;
        }
    }

    private void onRetryTransactions(View view) {
        viewModel.loadMore();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        setupComplaintEmptyView();
        super.onViewCreated(view, savedInstanceState);

        if (isWithdrawMode()) {
            viewModel.getWithdrawLiveData().observe(getViewLifecycleOwner(), withdrawsObserver);
        } else {
            viewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), transactionsObserver);
        }
        if (refreshPending) {
            refresh();
            refreshPending = false;
        }
        // Complaint mode requests its first page as soon as the view exists, without waiting for
        // refresh.
        if (complaintType != null) {
            viewModel.loadMore();
        }
    }

    private void onWithdrawsChanged(ResponseWrapper<ArrayList<CashbackUserWithdrawItem>> withdrawsResponse) {
        if (withdrawsResponse == null) {
            return;
        }

        switch (withdrawsResponse.getStatus()) {
            case LOADING:
                transactionListView.setVisibility(View.VISIBLE);
                transactionEmptyView.setVisibility(View.GONE);
                submitItems(new ArrayList<>(withdraws));
                break;
            case SUCCESS:
                withdraws = withdrawsResponse.getData();
                if (!TextUtils.isEmpty(emptyMessage) && withdraws.size() == 0) {
                    transactionListView.setVisibility(View.GONE);
                    transactionEmptyView.setVisibility(View.VISIBLE);
                    transactionEmptyMessageView.setText(emptyMessage);
                } else {
                    // items is a copy, so a banner inserted at index 0 shifts only the adapter
                    // positions, not the indexes in withdraws. For example, with 3 withdrawals the
                    // adapter holds 4 items and the first withdrawal sits at position 1.
                    final List<Model> items = new ArrayList<>(withdraws);
                    if (cashbackDetails != null) {
                        // Inflated with the RecyclerView as parent so that its layout params
                        // apply, but not attached to it.
                        final View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.cashback_amount_banner_renderer, mRecyclerView, false);
                        ((TextView) bannerView.findViewById(R.id.cashbackTotalAmount)).setText(getContext().getString(R.string.cashback_pln, cashbackDetails.getTotalWithdrawalAmount()));
                        items.add(0, new BannerItem(bannerView));
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    transactionListView.setVisibility(View.VISIBLE);
                    transactionEmptyView.setVisibility(View.GONE);
                }
                setRefreshing(false);
                break;
            case ERROR:
                showError(withdrawsResponse.getThrowable(), this::onRetryWithdraws);
                break;
        }
    }

    private void onRetryWithdraws(View v) {
        viewModel.loadMore();
    }

    // Keeps the already loaded items visible with a trailing progress row while the next page loads
    private void submitItems(final ArrayList<Model> items) {
        // With nothing loaded there is nothing to keep on screen, so the full loading indicator is
        // used instead.
        if (items.isEmpty()) {
            showLoading(true);
        } else {
            items.add(new CashbackProgressItem());
            adapter.setItems(items);
            // The notification is posted to the view's queue so that it runs after the current
            // pass. The index is that of the progress row: with 20 loaded items the row is at
            // position 20 of 21.
            mRecyclerView.post(() -> notifyLastItemChanged(items));
        }
    }

    private void notifyLastItemChanged(ArrayList<Model> items) {
        adapter.notifyItemChanged(items.size() - 1);
    }

    @Override
    public void refresh() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            if (!initialLoadDone) {
                viewModel.loadMore();
                initialLoadDone = true;
            } else {
                resetUpdatedFlags();
            }
        } else {
            refreshPending = true;
        }
    }

    private void resetUpdatedFlags() {
        // Only transactions are reset, so in withdraw mode a refresh after the first one does
        // nothing.
        if (!isWithdrawMode()) {
            for (int i = 0; i < transactions.size(); ++i) {
                transactions.get(i).setUpdated(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageRequested(int page) {
        viewModel.loadMore();
    }

    protected boolean isWithdrawMode() {
        // A null type list means not withdraw mode; a single Withdraw entry anywhere in the list
        // is enough.
        if (transactionTypes != null) {
            for (TransactionType transactionType : transactionTypes) {
                if (transactionType == TransactionType.Withdraw) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected List<ItemRenderer> getDelegates() {
        final ArrayList<ItemRenderer> delegates = new ArrayList<>();

        delegates.add(new ProgressRenderer(CashbackProgressItem.class));

        if (isWithdrawMode()) {
            delegates.add(new WithdrawDelegate(CashbackUserWithdrawItem.class, this::onWithdrawClicked));
            delegates.add(new SpacerDelegate());
        } else {
            delegates.add(new CashbackTransactionItemBinder(CashbackUserTransactionItem.class, this::onTransactionClicked));
        }

        return delegates;
    }

    private void onWithdrawClicked(Model adapterItem) {
        final CashbackUserWithdrawItem item = (CashbackUserWithdrawItem) adapterItem;
        CashbackTracker.trackWithdrawItem(item.getId());
        final Context context = getContext();
        // The index is looked up in withdraws rather than taken from the adapter, so a banner at
        // position 0 does not shift it.
        startActivity(CashbackTransactionDetailsActivity.newWithdrawsIntent(context, withdraws, withdraws.indexOf(item), viewModel.getTotalCount(), viewModel.getContinuation()));
    }

    private void onTransactionClicked(Model adapterItem) {
        // In complaint mode a tap validates the transaction instead of opening its details.
        if (complaintType != null) {
            validateComplaint((CashbackUserTransactionItem) adapterItem, complaintType);
        } else {
            final CashbackUserTransactionItem item = (CashbackUserTransactionItem) adapterItem;
            CashbackTracker.trackTransactionItem(item.getId());
            final Context context = getContext();
            startActivity(CashbackTransactionDetailsActivity.newTransactionsIntent(context, transactions, transactions.indexOf(item), viewModel.getTotalCount(), viewModel.getContinuation(),
                    transactionTypes.get(0)));
        }
    }

    private void setupComplaintEmptyView() {
        // Takes effect only in complaint mode and only when the message view is already bound.
        if (complaintType != null && emptyListMessageTv != null) {
            emptyListMessageTv.setText(R.string.cshbck_complaintTransactionEmptyList);
            mRecyclerView.setEmptyView(emptyListMessageTv);
        }
    }

    void validateComplaint(CashbackUserTransactionItem item, CashbackTransactionComplaintItem.ComplaintType complaintType) {
        // CashbackRejected maps to the matching request type; every other complaint type is sent
        // as IncorrectCashback.
        viewModel.loadComplaint(item, complaintType == CashbackTransactionComplaintItem.ComplaintType.CashbackRejected
                ? CashbackComplaintType.CashbackRejected : CashbackComplaintType.IncorrectCashback);
    }

    private void onActionSelected(Action action) {
        // Only CommonExit is handled, and it closes the host activity.
        switch (action) {
            case CommonExit:
                requireActivity().finish();
                break;
        }
    }

    public interface ItemClickListener {
        void onItemClick(Model item);
    }


    public enum Action implements UserCommunicationHandler.Keyed {
        /**
         * getKey exposes this string to UserCommunicationHandler through the Keyed interface.
         */
        CommonExit("CommonExit");

        private String key;

        Action(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }
}
