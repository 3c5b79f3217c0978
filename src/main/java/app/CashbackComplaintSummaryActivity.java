/*
 * Shows a read-only summary of a cashback complaint, sends it on request and then opens the
 * success screen. Callers build the launch intent through IntentFactory, which packs the complaint
 * type, the transaction fields, the description and the amount into a
 * CashbackComplaintSummaryParams parcel under "EXTRA_PARAMS". onCreate obtains
 * CashbackComplaintViewModel, subscribes to its complaint result, stores the params in
 * summaryParams and calls bindSummary to fill the header texts and the details list. The send
 * button and both retry paths call submit, which passes the same params to sendComplaint.
 * onSendResult then reacts to the loading, error and success states the view model publishes, and
 * the WhenMappings tables turn enum ordinals into the case numbers the switches test.
 */
package app;

import common.ViewModelFactory;
import common.DateFormatter;
import o.CashbackComplaintViewModel;
import o.PagerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackComplaintSendOutput;
import pl.ixvenia.feature.cashback.model.CashbackComplaintSummaryParams;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.screens.success.CashbackSuccessActivity;
import pl.ixvenia.prd.R;

public final class CashbackComplaintSummaryActivity extends BaseActivity {
    public static final IntentFactory factory = new IntentFactory(null);
    /**
     * Assigned in onCreate before bindSummary runs, and every later reader reaches it through the
     * same null-guard pattern that hands off to Checks.uninitialized.
     */
    private CashbackComplaintSummaryParams summaryParams;
    /**
     * Assigned in onCreate before observeViewModel runs, and both observeViewModel and submit read
     * it.
     */
    private CashbackComplaintViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashback_complaint_summary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.onSummaryScreen();
        ViewModelFactory modelFactory = viewModelFactory;
        Checks.expressionNotNull(modelFactory, "");
        // ViewModelProvider returns the CashbackComplaintViewModel already retained for this
        // activity if one exists, for example after a configuration change, so a result still in
        // progress keeps its state.
        ViewModelProvider provider = new ViewModelProvider(this, modelFactory);
        this.viewModel = provider.get(CashbackComplaintViewModel.class);
        // Must come after the view model is assigned above, because observeViewModel dereferences
        // this.viewModel.
        observeViewModel();
        if (!getIntent().hasExtra("EXTRA_PARAMS")) {
            finish();
        }
        // This is the parcel written by IntentFactory.buildIntent, and Checks.notNull is applied
        // to it before it becomes summaryParams.
        CashbackComplaintSummaryParams it = (CashbackComplaintSummaryParams) getIntent().getParcelableExtra("EXTRA_PARAMS");
        Checks.notNull(it);
        Checks.expressionNotNull(it, "");
        this.summaryParams = it;
        bindSummary();
    }

    private final void bindSummary() {
        CashbackComplaintSummaryParams typeParams = this.summaryParams;
        if (typeParams == null) {
            Checks.uninitialized("");
            typeParams = null;
        }
        // Picks the header text by complaint type through the ordinal table. For example,
        // CashbackRejected maps to 1 and shows the reject text. A null type gives -1 and falls to
        // the default branch, which calls finish().
        CashbackTransactionComplaintItem.ComplaintType complaintType = typeParams.getComplaintType();
        int typeIndex;
        if (complaintType == null) {
            typeIndex = -1;
        } else {
            typeIndex = WhenMappings.$SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ComplaintType[complaintType.ordinal()];
        }
        switch (typeIndex) {
            case 1:
                ((TextView) findViewById(ModuleR.id.complaintTypeText)).setText(R.string.cashback_complain_reject_text);
                break;
            case 2:
                ((TextView) findViewById(ModuleR.id.complaintTypeText)).setText(R.string.cashback_complaint_amount_text);
                break;
            case 3:
                ((TextView) findViewById(ModuleR.id.complaintTypeText)).setText(R.string.cashback_complaint_missing_text);
                break;
            case 4:
                ((TextView) findViewById(ModuleR.id.complaintTypeText)).setText(R.string.cashback_complaint_missing_visa_text);
                break;
            default:
                finish();
                break;
        }
        CashbackComplaintSummaryParams amountParams = this.summaryParams;
        if (amountParams == null) {
            Checks.uninitialized("");
            amountParams = null;
        }
        // The amount row appears only when getCashbackAmount is non-null, and the value is
        // formatted with CurrencyFormatter. The container switches between VISIBLE (0) and GONE
        // (8), so a hidden row takes no space in the layout.
        if (amountParams.getCashbackAmount() != null) {
            TextView textView = (TextView) findViewById(ModuleR.id.cashbackAmountText);
            CashbackComplaintSummaryParams amountValueParams = this.summaryParams;
            if (amountValueParams == null) {
                Checks.uninitialized("");
                amountValueParams = null;
            }
            textView.setText(CurrencyFormatter.format(amountValueParams.getCashbackAmount()));
            ((LinearLayout) findViewById(ModuleR.id.cashbackAmountContainer)).setVisibility(0);
        } else {
            ((LinearLayout) findViewById(ModuleR.id.cashbackAmountContainer)).setVisibility(8);
        }
        CashbackComplaintSummaryParams descriptionParams = this.summaryParams;
        if (descriptionParams == null) {
            Checks.uninitialized("");
            descriptionParams = null;
        }
        // TextUtils.isEmpty treats null and "" the same way, so an empty comment from the previous
        // screen hides the whole description block.
        if (!TextUtils.isEmpty(descriptionParams.getDescription())) {
            TextView textView2 = (TextView) findViewById(ModuleR.id.descriptionText);
            CashbackComplaintSummaryParams descriptionValueParams = this.summaryParams;
            CashbackComplaintSummaryParams shownParams = null;
            if (descriptionValueParams == null) {
                Checks.uninitialized("");
            } else {
                shownParams = descriptionValueParams;
            }
            textView2.setText(shownParams.getDescription());
            ((LinearLayout) findViewById(ModuleR.id.descriptionContainer)).setVisibility(0);
        } else {
            ((LinearLayout) findViewById(ModuleR.id.descriptionContainer)).setVisibility(8);
        }
        ((RecyclerView) findViewById(ModuleR.id.detailsList)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(ModuleR.id.detailsList)).addItemDecoration(new SpacingItemDecoration(R.dimen.half_margin));
        RecyclerView detailsList = (RecyclerView) findViewById(ModuleR.id.detailsList);
        // The rows come from buildSummaryItems, which has already dropped empty values, so the
        // adapter never receives a blank row.
        SummaryDetailsAdapter adapter = new SummaryDetailsAdapter();
        adapter.submitList(buildSummaryItems());
        UnitValue unit = UnitValue.INSTANCE;
        detailsList.setAdapter(adapter);
        ((Button) findViewById(ModuleR.id.sendButton)).setOnClickListener(view -> onSendClicked(this, view));
    }

    private static final void onSendClicked(CashbackComplaintSummaryActivity activity, View view) {
        Checks.parameterNotNull(activity, "");
        activity.submit();
    }

    /**
     * Builds the rows in a fixed order: date, brand, transaction id, order value, channel and
     * cashback. Each row goes through createEvent, which returns null for a null or empty value,
     * so missing fields shrink the list. For example, params holding only a date and a brand yield
     * two rows.
     */
    private final List<SummaryDetailsAdapter.Item> buildSummaryItems() {
        List<SummaryDetailsAdapter.Item> listEvents = new ArrayList<>();
        CashbackComplaintSummaryParams dateParams = this.summaryParams;
        if (dateParams == null) {
            Checks.uninitialized("");
            dateParams = null;
        }
        SummaryDetailsAdapter.Item dateItem = createEvent(R.string.cashback_complaint_summary_details_date, DateFormatter.formatDate(dateParams.getTransactionDate()));
        if (dateItem != null) {
            listEvents.add(dateItem);
        }
        CashbackComplaintSummaryParams brandParams = this.summaryParams;
        if (brandParams == null) {
            Checks.uninitialized("");
            brandParams = null;
        }
        SummaryDetailsAdapter.Item brandItem = createEvent(R.string.cashback_complaint_summary_details_brand, brandParams.getTransactionBrandName());
        if (brandItem != null) {
            listEvents.add(brandItem);
        }
        CashbackComplaintSummaryParams paymentParams = this.summaryParams;
        if (paymentParams == null) {
            Checks.uninitialized("");
            paymentParams = null;
        }
        // getTransactionPaymentNumber only chooses the label for the order-id row: true selects
        // the alternate contact-form label and false the generic transaction-id label. The value
        // shown is getTransactionOrderId either way.
        int transactionIdResId = paymentParams.getTransactionPaymentNumber() ? R.string.contct_form_missng_trx_Allegro : R.string.cashback_complaint_summary_details_transaction_id;
        CashbackComplaintSummaryParams orderIdParams = this.summaryParams;
        if (orderIdParams == null) {
            Checks.uninitialized("");
            orderIdParams = null;
        }
        SummaryDetailsAdapter.Item orderIdItem = createEvent(transactionIdResId, orderIdParams.getTransactionOrderId());
        if (orderIdItem != null) {
            listEvents.add(orderIdItem);
        }
        CashbackComplaintSummaryParams valueParams = this.summaryParams;
        if (valueParams == null) {
            Checks.uninitialized("");
            valueParams = null;
        }
        // Uses the already formatted order-amount string. When the screen is started through
        // createIntent, this slot holds item.getOrderAmount().
        SummaryDetailsAdapter.Item valueItem = createEvent(R.string.cashback_complaint_summary_details_value, valueParams.getTransactionOrderAmountFormatted());
        if (valueItem != null) {
            listEvents.add(valueItem);
        }
        CashbackComplaintSummaryParams channelParams = this.summaryParams;
        if (channelParams == null) {
            Checks.uninitialized("");
            channelParams = null;
        }
        // A null channel gives -1, and the default branch turns that into an empty string, which
        // createEvent drops. createIntent always passes a null channel, so complaints started
        // through it show no channel row.
        CashbackTransactionComplaintItem.ChannelType channelType = channelParams.getTransactionChannelType();
        int channelIndex;
        if (channelType == null) {
            channelIndex = -1;
        } else {
            channelIndex = WhenMappings.$SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ChannelType[channelType.ordinal()];
        }
        String channelString;
        switch (channelIndex) {
            case 1:
                channelString = getString(R.string.cashback_complaint_summary_details_channel_online);
                break;
            case 2:
                channelString = getString(R.string.cashback_complaint_summary_details_channel_offline);
                break;
            default:
                channelString = "";
                break;
        }
        Checks.expressionNotNull(channelString, "");
        SummaryDetailsAdapter.Item channelItem = createEvent(R.string.cashback_complaint_summary_details_channel, channelString);
        if (channelItem != null) {
            listEvents.add(channelItem);
        }
        CashbackComplaintSummaryParams cashbackParams = this.summaryParams;
        CashbackComplaintSummaryParams shownParams = null;
        if (cashbackParams == null) {
            Checks.uninitialized("");
        } else {
            shownParams = cashbackParams;
        }
        SummaryDetailsAdapter.Item cashbackItem = createEvent(R.string.cashback_complaint_summary_details_cashback, shownParams.getTransactionCashbackAmount());
        if (cashbackItem != null) {
            listEvents.add(cashbackItem);
        }
        return listEvents;
    }

    /**
     * Resolves the label resource to text and delegates to the String overload, so both overloads
     * apply the same empty-value rule.
     */
    private final SummaryDetailsAdapter.Item createEvent(@StringRes int key, String value) {
        String it = getString(key);
        Checks.expressionNotNull(it, "");
        return createEvent(it, value);
    }

    private final SummaryDetailsAdapter.Item createEvent(String key, String value) {
        boolean z;
        // Null and zero-length values both produce no item. A value of a single space has length 1
        // and still becomes a row.
        if (value == null || value.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return null;
        }
        return new SummaryDetailsAdapter.Item(key, value);
    }

    private final void observeViewModel() {
        CashbackComplaintViewModel model = this.viewModel;
        if (model == null) {
            Checks.uninitialized("");
            model = null;
        }
        // Registers onSendResult with this activity passed as the owner, so every result the view
        // model publishes is routed there.
        model.getComplaintResult().observe(this, response -> onSendResult(this, response));
    }

    private static final void onSendResult(CashbackComplaintSummaryActivity activity, ResponseWrapper response) {
        Checks.parameterNotNull(activity, "");
        // A null response is ignored. LOADING shows the progress state, and ERROR shows the
        // response's throwable with a retry handler that resubmits.
        if (response != null) {
            switch (response.getStatus()) {
                case LOADING:
                    activity.showLoading(true);
                    return;
                case ERROR:
                    activity.showError(response.getThrowable(), view -> onErrorRetryClicked(activity, view));
                    return;
                case SUCCESS:
                    // A SUCCESS status alone is not enough. A missing body, or a body whose
                    // isSuccessful() is false, is shown as an error with no throwable, and its
                    // retry also calls submit.
                    if (response.getData() == null || !((CashbackComplaintSendOutput) response.getData()).isSuccessful()) {
                        activity.showError((Throwable) null, view -> onRetryClicked(activity, view));
                        return;
                    }
                    String title = activity.getString(R.string.cshbck_complaintSuccessScreenTitle);
                    String desc = activity.getString(R.string.cshbck_complaintSuccessScreenDescription);
                    CashbackSuccessActivity.CloseMode screen = CashbackSuccessActivity.CloseMode.TRANSACTIONS;
                    PagerAdapter.Tab selectPage = null;
                    CashbackComplaintSummaryParams params = activity.summaryParams;
                    if (params == null) {
                        Checks.uninitialized("");
                        params = null;
                    }
                    // Chooses the transactions tab the success screen opens. CashbackRejected
                    // (case 1) selects REJECTED_INDEX and IncorrectCashback (case 2) selects
                    // PENDING_MONEY_INDEX. The two missing-transaction types and a null type leave
                    // selectPage null.
                    CashbackTransactionComplaintItem.ComplaintType complaintType = params.getComplaintType();
                    int typeIndex;
                    if (complaintType == null) {
                        typeIndex = -1;
                    } else {
                        typeIndex = WhenMappings.$SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ComplaintType[complaintType.ordinal()];
                    }
                    switch (typeIndex) {
                        case 1:
                            selectPage = PagerAdapter.Tab.REJECTED_INDEX;
                            break;
                        case 2:
                            selectPage = PagerAdapter.Tab.PENDING_MONEY_INDEX;
                            break;
                    }
                    String transactionsPage = "cshbck-clmMakeSuccess";
                    activity.startActivity(CashbackSuccessActivity.newIntent(activity, title, desc, true, transactionsPage, screen, selectPage));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Used after an unsuccessful response body. Like onErrorRetryClicked, it resends the unchanged
     * summaryParams.
     */
    private static final void onRetryClicked(CashbackComplaintSummaryActivity activity, View view) {
        Checks.parameterNotNull(activity, "");
        activity.submit();
    }

    private static final void onErrorRetryClicked(CashbackComplaintSummaryActivity activity, View view) {
        Checks.parameterNotNull(activity, "");
        activity.submit();
    }

    @Override
    public o.ToolbarConfiguration getConfiguration() {
        return BaseActivity.simpleConfiguration$default(this, R.string.cshbck_complaintSummaryBarTitle, null, 2, null);
    }

    /**
     * Each call resends the full summaryParams through sendComplaint. The outcome arrives only
     * through the observer registered in observeViewModel, not as a return value.
     */
    private final void submit() {
        ActionTracker.onAction();
        CashbackComplaintViewModel model = this.viewModel;

        if (model == null) {
            Checks.uninitialized("");
            model = null;
        }
        CashbackComplaintSummaryParams params = this.summaryParams;
        if (params == null) {
            Checks.uninitialized("");
            params = null;
        }
        model.sendComplaint(params);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The marker argument is never read, and this constructor only forwards to the private
         * one.
         */
        public IntentFactory(ConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, CashbackTransactionComplaintItem.ComplaintType complaintType, CashbackUserTransactionItem item, String description, BigDecimal amount) {
            Checks.parameterNotNull(context, "");
            Checks.parameterNotNull(complaintType, "");
            Checks.parameterNotNull(item, "");
            // Maps the transaction item onto buildIntent's arguments. The BigDecimal order amount
            // is passed as null, item.getOrderAmount() fills the formatted-amount string slot, and
            // the channel type is null.
            return createIntentWithDefaults$default(this, context, complaintType, item.getId(), item.getBrandId(), item.getBrandName(), item.getOrderId(), (BigDecimal) null, item.getOrderAmount(), item.getTransactionCreateDate(), item.getCashbackAmount(), description, amount, (CashbackTransactionComplaintItem.ChannelType) null, false, 8192, (Object) null);
        }

        // The mask bit 8192 marks the trailing flag as omitted, which then defaults to false
        public static Intent createIntentWithDefaults$default(IntentFactory intentFactory, Context context, CashbackTransactionComplaintItem.ComplaintType complaintType, String itemId, String itemBrandId, String itemBrandName, String itemOrderId, BigDecimal itemOrderAmount, String itemOrderAmountFormatted, String itemTransactionDate, String itemCashbackAmount, String description, BigDecimal amount, CashbackTransactionComplaintItem.ChannelType channelType, boolean isCustom, int mask, Object marker) {
            // 8192 is 1 << 13, the bit for isCustom as the fourteenth argument when context counts
            // as the first. No other mask bit is examined here.
            return intentFactory.buildIntent(context, complaintType, itemId, itemBrandId, itemBrandName, itemOrderId, itemOrderAmount, itemOrderAmountFormatted, itemTransactionDate, itemCashbackAmount, description, amount, channelType, (mask & 8192) != 0 ? false : isCustom);
        }

        /**
         * Only context and complaintType are null-checked. Every other field, including null ones,
         * goes into the params parcel unchanged, and onCreate reads it back under the same
         * "EXTRA_PARAMS" key.
         */
        public final Intent buildIntent(Context context, CashbackTransactionComplaintItem.ComplaintType complaintType, String itemId, String itemBrandId, String itemBrandName, String itemOrderId, BigDecimal itemOrderAmount, String itemOrderAmountFormatted, String itemTransactionDate, String itemCashbackAmount, String description, BigDecimal amount, CashbackTransactionComplaintItem.ChannelType channelType, boolean isCustom) {
            Checks.parameterNotNull(context, "");
            Checks.parameterNotNull(complaintType, "");
            CashbackComplaintSummaryParams params = new CashbackComplaintSummaryParams(complaintType, itemId, itemBrandId, itemBrandName, itemOrderId, itemOrderAmount, itemOrderAmountFormatted, itemTransactionDate, itemCashbackAmount, description, amount, channelType, isCustom);
            Intent intent = new Intent(context, CashbackComplaintSummaryActivity.class);
            intent.putExtra("EXTRA_PARAMS", params);
            return intent;
        }
    }

    // Ordinal lookup tables used by the enum switches of this screen
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ComplaintType;
        public static final int[] $SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ChannelType;
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;

        static {
            // Case numbers start at 1, so both the -1 used for a null enum and the 0 left in slots
            // for unlisted constants reach a switch's default branch.
            int[] complaintTypes = new int[CashbackTransactionComplaintItem.ComplaintType.values().length];
            complaintTypes[CashbackTransactionComplaintItem.ComplaintType.CashbackRejected.ordinal()] = 1;
            complaintTypes[CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback.ordinal()] = 2;
            complaintTypes[CashbackTransactionComplaintItem.ComplaintType.MissingTransaction.ordinal()] = 3;
            complaintTypes[CashbackTransactionComplaintItem.ComplaintType.MissingVisaTransaction.ordinal()] = 4;
            $SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ComplaintType = complaintTypes;
            int[] channelTypes = new int[CashbackTransactionComplaintItem.ChannelType.values().length];
            channelTypes[CashbackTransactionComplaintItem.ChannelType.Online.ordinal()] = 1;
            channelTypes[CashbackTransactionComplaintItem.ChannelType.Offline.ordinal()] = 2;
            $SwitchMap$pl$goodie$feature$cashback$model$transaction$CashbackTransactionComplaintItem$ChannelType = channelTypes;
            int[] statuses = new int[ResponseWrapper.Status.values().length];
            statuses[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            statuses[ResponseWrapper.Status.SUCCESS.ordinal()] = 2;
            statuses[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = statuses;
        }
    }

    /**
     * Static shortcut that delegates to the shared factory instance.
     */
    public static final Intent createIntent(Context context, CashbackTransactionComplaintItem.ComplaintType complaintType, CashbackUserTransactionItem item, String description, BigDecimal amount) {
        return factory.createIntent(context, complaintType, item, description, amount);
    }
}
