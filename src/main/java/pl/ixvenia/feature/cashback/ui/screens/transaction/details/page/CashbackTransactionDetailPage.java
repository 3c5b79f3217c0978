/*
 * Shows one cashback transaction (approved, pending or rejected) on a fragment page and drives the
 * complaint flow from its bottom button. The page gets its type and item from its arguments, fills
 * the views bound by the base class, and shares an activity-scoped view model with other pages. A
 * click either opens the existing complaint or asks the view model to validate a new one. The
 * validation result arrives through a LiveData observer, which checks the complaint limit and then
 * opens the matching complaint form. Server messages shown during that flow can close the activity
 * through the page's navigation events.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.Arrays;

import app.CashbackComplaintCommentActivity;
import pl.ixvenia.feature.cashback.ui.screens.claim.forms.IncorrectAmountActivity;
import analytics.CashbackTracker;
import o.CashbackTransactionsViewModel;
import common.ComplaintLimitDialog;
import common.DateFormatter;
import o.MessageHost;
import o.Lazy;
import common.ProgressErrorHandler;
import o.UserCommunicationHandler;
import o.ServiceLocator;
import common.ViewModelFactory;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.input.CashbackComplaintType;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.model.response.output.CashbackValidateComplaintOutput;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.screens.claim.details.ClaimTransactionDetailsActivity;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailPage extends CashbackTransactionDetailPageBase {

    /**
     * Argument keys for the item and its type. The type key is package-visible because the base
     * class reads the same argument.
     */
    private final static String ARG_TRANSACTION_CASHBACK_ITEM = "fdsij32j";
    final static String ARG_TRANSACTION_TYPE_ITEM = "fdsf32w4";

    /**
     * Resolved lazily from the service locator; getValue is called only in onCreate, when the view
     * model is built.
     */
    private Lazy<ViewModelFactory> viewModelFactory = ServiceLocator.get(ViewModelFactory.class);

    private CashbackTransactionsViewModel viewModel;
    private TransactionType transactionType;
    private CashbackUserTransactionItem transactionItem;

    /**
     * Inflates the transaction detail layout through the base class's layout constructor.
     */
    public CashbackTransactionDetailPage() {
        super(R.layout.activity_cashback_transaction_detail_page);
    }

    /**
     * Builds the page with the type stored as Serializable and the item as Parcelable. Both
     * survive fragment re-creation, where the framework restores the arguments and calls the
     * no-argument constructor.
     */
    public static CashbackTransactionDetailPage newInstance(TransactionType transactionType, CashbackUserTransactionItem transactionItem) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TRANSACTION_TYPE_ITEM, transactionType);
        args.putParcelable(ARG_TRANSACTION_CASHBACK_ITEM, transactionItem);
        CashbackTransactionDetailPage fragment = new CashbackTransactionDetailPage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, not to this fragment, so every page in the same activity gets
        // the same view model and sees the same validation result.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory.getValue()).get(CashbackTransactionsViewModel.class);

        Bundle arguments = getArguments();
        transactionType = (TransactionType) arguments.getSerializable(ARG_TRANSACTION_TYPE_ITEM);
        transactionItem = arguments.getParcelable(ARG_TRANSACTION_CASHBACK_ITEM);

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.getValidationResult().observe(this, this::handleComplaintResponse);
    }

    /**
     * Reacts to complaint validation results. The result is shared across pages, so the SUCCESS
     * branch acts only when the returned item's id equals this page's item id. It then hides the
     * progress and either goes on to the limit check or shows the server's user communication.
     * LOADING and ERROR are handled without that id check.
     */
    private void handleComplaintResponse(ResponseWrapper<Pair<CashbackUserTransactionItem, CashbackValidateComplaintOutput>> wrapper) {
        if (wrapper == null) return;
        switch (wrapper.getStatus()) {
            case SUCCESS:
                if (wrapper.getData() != null
                        && wrapper.getData().first != null
                        && wrapper.getData().first.getId().equals(transactionItem.getId())) {
                    ((ProgressErrorHandler) requireActivity()).showLoading(false);
                    if (wrapper.getData().second.getCanCreateComplaint()) {
                        checkComplaintLimit(transactionItem);
                    } else {
                        // The communication is routed through navigationEvents, so an action keyed
                        // CommonExit finishes the activity.
                        navigationEvents.showCommunication((MessageHost) requireContext(), wrapper.getData().second.getCommonServiceOutput().getUserCommunication());
                    }
                }

                break;
            case LOADING:
                ((ProgressErrorHandler) requireActivity()).showLoading(true);
                break;
            case ERROR:
                ((ProgressErrorHandler) requireActivity()).showError(wrapper.getThrowable(), this::onRetryClick);
                break;
        }
    }

    private void onRetryClick(View view) {
        requestComplaint();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transactionStateTv.setText(transactionItem.getTransactionStatusDescription());

        // Each type sets its own icon and colour. Only Rejected hides the cashback box and shows
        // the rejection block, with empty text when the reason is null.
        switch (transactionType) {
            case Approved:
                transactionTypeIcon.setImageResource(R.drawable.inbound_icon);
                cashbackInfo.setBackgroundResource(R.color.neon_green);
                complainButton.setVisibility(View.VISIBLE);
                cashbackRejectedContent.setVisibility(View.GONE);
                cashbackInfo.setVisibility(View.VISIBLE);
                break;
            case Pending:
                transactionTypeIcon.setImageResource(R.drawable.pending_icon);
                cashbackInfo.setBackgroundResource(R.color.category_flyer);
                complainButton.setVisibility(View.VISIBLE);
                cashbackRejectedContent.setVisibility(View.GONE);
                cashbackInfo.setVisibility(View.VISIBLE);
                break;
            case Rejected:
                transactionTypeIcon.setImageResource(R.drawable.declined_icon);
                cashbackInfo.setBackgroundResource(R.color.grey_cashback);
                complainButton.setVisibility(View.VISIBLE);
                cashbackRejectedContent.setVisibility(View.VISIBLE);
                cashbackInfo.setVisibility(View.GONE);
                cashbackRejectedReasonTitleTv.setText(R.string.cashback_transaction_rejection_title);
                String rejectionTypeDescription = transactionItem.getRejectionReasonTypeDescription();
                cashbackRejectedReasonTv.setText(rejectionTypeDescription == null ? "" : rejectionTypeDescription);
                break;
        }

        // a credit card's own icon replaces the status icon
        if (transactionItem.getCreditCard() != null) {
            Glide.with(getContext()).load(transactionItem.getCreditCard().getIcon()).into(transactionTypeIcon);
        }
        brandCIR.setValueText(transactionItem.getBrandName());
        trandactionCIR.setValueText(transactionItem.getOrderId());
        dateCIR.setValueText(DateFormatter.format(transactionItem.getTransactionCreateDate()));

        valueOfTheBasketTv.setText(transactionItem.getOrderAmount());
        // When the cashback was calculated with delivery included, the delivery note is hidden;
        // otherwise its text comes from the item.
        if (transactionItem.isCalculationWithDelivery()) {
            deliveryCostInfo.setVisibility(View.GONE);
        } else {
            deliveryCostInfo.setVisibility(View.VISIBLE);
            deliveryCostInfo.setText(transactionItem.getDeliveryCostInfo());
        }

        String currencyConversionAmount = transactionItem.getOriginalOrderAmount();
        // TextUtils.isEmpty treats null and "" alike, so the conversion row appears only when the
        // item has a pre-conversion amount.
        if (TextUtils.isEmpty(currencyConversionAmount)) {
            conversionContent.setVisibility(View.GONE);
        } else {
            conversionContent.setVisibility(View.VISIBLE);
            amountBeforeConversionTv.setText(currencyConversionAmount);
        }

        String cashbackAmount = transactionItem.getCashbackAmount();
        amountCashback.setText(cashbackAmount);

        String cashbackBeforeConversion = transactionItem.getCashbackAmountBeforeExchange();
        // Same rule for the cashback amount before exchange.
        if (TextUtils.isEmpty(cashbackBeforeConversion)) {
            cashbackBeforeConversionContent.setVisibility(View.GONE);
        } else {
            cashbackBeforeConversionContent.setVisibility(View.VISIBLE);
            cashbackBeforeConversionTv.setText(cashbackBeforeConversion);
        }

        // The label tells whether a click opens the existing complaint or starts a new one,
        // matching the branch in onComplainButton.
        if (transactionItem.isAlreadyComplaint()) {
            complainButton.setText(R.string.cshbck_complainComplaintDetails);
        } else {
            complainButton.setText(R.string.cshbck_transactionsComplaintButtonTitle);
        }

        // An empty info leaves whatever text the layout provides.
        if (!TextUtils.isEmpty(transactionItem.getTransactionInfo())) {
            cashbackTransactionInfoTextView.setText(transactionItem.getTransactionInfo());
        }
    }

    /**
     * Runs after a successful validation. The claim event is tracked first, then the method
     * returns without action if the complaint counters are not loaded yet. If the limit is
     * reached, a dialog shows the open complaint count. Otherwise a Rejected transaction opens the
     * comment screen and any other type opens the incorrect-amount form.
     */
    void checkComplaintLimit(CashbackUserTransactionItem transactionItem) {

        CashbackTracker.onTransactionClaim(transactionItem.getId());
        if (viewModel.getCounters() == null
                || viewModel.getCounters().getValue() == null
                || viewModel.getCounters().getValue().getData() == null) return;

        CashbackUserComplaintCountersOutput counter = viewModel.getCounters().getValue().getData();

        if (counter.isMaxTransactionLimitReached()) {
            ComplaintLimitDialog.show(getContext(), counter.getOpenComplaintCount());
        } else {
            startActivity(transactionType == TransactionType.Rejected ? CashbackComplaintCommentActivity.createIntent(getContext(), transactionItem)
                    : IncorrectAmountActivity.newIntent(getContext(), transactionItem));
        }
    }

    /**
     * Starts validation with a type that follows the transaction type: Rejected gives
     * CashbackRejected, and Pending gives IncorrectCashback. The result comes back through
     * handleComplaintResponse.
     */
    void requestComplaint() {
        viewModel.validateComplaint(
                transactionItem,
                transactionType == TransactionType.Rejected ?
                        CashbackComplaintType.CashbackRejected : CashbackComplaintType.IncorrectCashback
        );
    }

    /**
     * Wired to the bottom button by the page's view binding, behind a debouncing listener.
     */
    @OnClick
    void onComplainButton() {
        if (transactionItem.isAlreadyComplaint()) {
            CashbackTracker.onTransactionClaim(transactionItem.getId());
            startActivity(ClaimTransactionDetailsActivity.newIntent(getContext(), transactionItem));
        } else {
            requestComplaint();
        }
    }

    /**
     * Created with the fragment, before onCreate, so it is ready whenever a communication arrives.
     * It is given every PageEvent as a handled key.
     */
    private final UserCommunicationHandler<PageEvent> navigationEvents =
            new UserCommunicationHandler<>(this::handleNavigationEvent, Arrays.asList(PageEvent.values()));


    /**
     * Only CommonExit has an action: it closes the hosting activity.
     */
    private void handleNavigationEvent(PageEvent result) {
        switch (result) {
            case CommonExit:
                requireActivity().finish();
                break;
        }
    }

    /**
     * Events a user communication can trigger. Each key is the string that getKey hands to
     * UserCommunicationHandler.
     */
    public enum PageEvent implements UserCommunicationHandler.Keyed {

        CommonExit("CommonExit"),
        ;

        private String key;

        PageEvent(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

}
