/*
 * Runs the screen where the user fills in a missing-transaction cashback complaint: date, brand,
 * amount, an order field and details. Edits and brand choices go to a view model that is created
 * lazily, and observers write its loading state, field errors, help HTML and hints back into the
 * views. On submit, the form is sent for validation. The output then either goes through a
 * user-communication handler, whose CommonNext action continues, or, when valid, goes straight to
 * sendComplaint, which opens the summary screen. The showWebView flag, taken from complaint info,
 * gates every later request to show the help web view.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.List;

import o.CashbackBrandPickedEvent;
import o.DateUtils;
import o.LoadingView;
import o.ScreenState;

import pl.ixvenia.datasource.model.response.output.CashbackComplaintValidateOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;

public final class MissingTransactionActivity extends BaseActivity {

    /**
     * Shared instance through which callers build the launch intent with createIntent.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Whether complaint info allows the help web view at all. It stays false until the first
     * complaint info arrives, so earlier show requests leave the view gone.
     */
    private boolean showWebView;

    /**
     * Presents user communication taken from validation output and reports the chosen Action back
     * through stateListener.
     */
    private final o.UserCommunicationHandler<Action> stateMachine;
    /**
     * Resolves the view model on the first viewModel() call, guarded against concurrent first
     * access. No qualifier and no extra parameters are passed.
     */
    private final LazyValue viewModelLazy =
        LazyFactory.create(LazyMode.SYNCHRONIZED, new ViewModelLazyInitializer(this, null, null));

    private final o.UserCommunicationHandler.Callback stateListener =
        new o.UserCommunicationHandler.Callback() {
            @Override
            public void onAction(Object actionObjectWithType) {
                handleAction((Action) actionObjectWithType);
            }

            // Only CommonNext has an effect: it moves on to sendComplaint as if validation had
            // passed. CommonExit and CommonBack are ignored here.
            public void handleAction(final Action action) {
                switch (action) {
                    case CommonNext:
                        sendComplaint();
                        break;
                    default:
                        break;
                }
            }
        };

    /**
     * stateListener is set by a field initializer, so it is already non-null when the handler is
     * built here. The handler receives every Action constant.
     */
    public MissingTransactionActivity() {
        List list = java.util.Arrays.asList(Action.values());
        stateMachine = new o.UserCommunicationHandler<>(stateListener, list);
    }

    @Override
    protected int getLayoutId()
    {
        return pl.ixvenia.prd.R.layout.activity_missing_transaction;
    }

    @Override
    public o.ToolbarConfiguration getConfiguration()
    {
        return simpleConfiguration$default(this, pl.ixvenia.prd.R.string.cshbck_complaint, null, 2, null);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTelemetryNames();
        setupFields();
        observeViewModel();
    }

    /**
     * Wires the date text watcher, the brand picker, the minimum date and the submit button.
     * Called once from onCreate, after the telemetry names are set.
     */
    private void setupFields()
    {
        final int addedLifecycleObserversDateId = CashbackR.id.date;
        FormComplaintView dateFormView = findViewById(addedLifecycleObserversDateId);
        dateFormView.setHint(getString(pl.ixvenia.prd.R.string.cashback_complain_date));
        TextView dateFormTextView = dateFormView.getEditText();
        dateFormTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(final Editable s)
            {
                // Every edit, programmatic ones included, forwards the whole current date text to
                // the view model.
                viewModel().onDateChanged(String.valueOf(s));
            }

            @Override
            public final void beforeTextChanged(CharSequence cityname, int i, int i1, int i2)
            {
            }

            @Override
            public final void onTextChanged(CharSequence cityname, int i, int i1, int i2)
            {
            }
        });
        ((FormComplaintView) findViewById(CashbackR.id.brand_choose))
            .setOnBrandChooseClickListener(v -> onBrandChooseClicked(this, v));
        // Calendar field 6 is DAY_OF_YEAR, so subtracting 30 rolls across months and years. For
        // example, 15 March goes back to 13 February, or to 14 February in a leap year.
        final java.util.Calendar calendar =  java.util.Calendar.getInstance();
        // Date field starts 30 days back
        calendar.add(6, -30);
        ((FormComplaintView) findViewById(addedLifecycleObserversDateId)).minDate = calendar.getTime();
        findViewById(CashbackR.id.next_button)
            .setOnClickListener(v -> onSubmitClicked(this, v));
    }

    /**
     * Opens the brand picker with request code 245. onActivityResult accepts a brand only when it
     * comes back under that same code.
     */
    private static final void onBrandChooseClicked(MissingTransactionActivity activity, View v)
    {
        activity.startActivityForResult(BrandPickerActivity.Companion.createIntentWithDefaults(BrandPickerActivity.Companion, activity, pl.ixvenia.prd.R.string.cshbck_complaint, false, null, 8, null), 245);
    }

    /**
     * Records the submit click for tracking before validation starts.
     */
    private static final void onSubmitClicked(MissingTransactionActivity activity, View v)
    {
        ClickTracker.trackSubmitClick();
        activity.submitComplaint();
    }

    /**
     * Tags each form field with a fixed telemetry name and records a screen view.
     */
    private void setTelemetryNames()
    {
        o.ScreenTracker.trackScreenView();
        ((FormComplaintView) findViewById(CashbackR.id.date)).setTelemetryName("cshbck-clmMakeDateEdit");
        ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).setTelemetryName("cshbck-clmMakeBrandEdit");
        ((FormComplaintView) findViewById(CashbackR.id.amount)).setTelemetryName("cshbck-clmMakeOrderAmountEdit");
        ((FormComplaintView) findViewById(CashbackR.id.error_message)).setTelemetryName("cshbck-clmMakeOrderIdEdit");
        ((FormComplaintView) findViewById(CashbackR.id.error_details)).setTelemetryName("cshbck-clmMakeSummaryEdit");
    }

    private void observeViewModel()
    {
        // LOADING shows the loading overlay and CONTENT hides it. ERROR shows the error screen
        // with a retry that resubmits the form. Any other state changes nothing.
        viewModel().getState().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                final ScreenState.ViewState status = (ScreenState.ViewState) o;
                switch (status) {
                    case LOADING:
                        LoadingView.DefaultImpls.showLoading(MissingTransactionActivity.this, false, 1, null);
                        return;
                    case CONTENT:
                        LoadingView.DefaultImpls.hideLoading(MissingTransactionActivity.this, false, 1, null);
                        return;
                    case ERROR:
                        LoadingView.DefaultImpls.showError(MissingTransactionActivity.this, null, new SubmitClickListener(MissingTransactionActivity.this), 1, null);
                    default:
                }
            }
        });
        // A null value clears the errors on the date, brand, order and amount fields by passing 0.
        // A non-null value sets each field's error and also asks for the help web view.
        viewModel().getValidationErrors().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                final MissingTransactionValidator.MissingTransactionValidation errors = (MissingTransactionValidator.MissingTransactionValidation) o;

                ((FormComplaintView) findViewById(CashbackR.id.date)).setError((errors == null) ? 0 : errors.getDateFormError());
                ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).setError((errors == null) ? 0 : errors.getBrandFormError());
                ((FormComplaintView) findViewById(CashbackR.id.error_message)).setError((errors == null) ? 0 : errors.getNumberFormError());
                ((FormComplaintView) findViewById(CashbackR.id.amount)).setError((errors == null) ? 0 : errors.getAmountFormError());
                if(errors == null)
                {
                    return;
                }
                else
                {
                    errors.getNumberFormError();
                    // The view appears only if complaint info enabled it, since
                    // updateWebViewVisibility also checks showWebView.
                    updateWebViewVisibility(true);
                }
            }
        });
        // Handles the result of validate. User communication takes precedence and is shown by
        // stateMachine, which may continue later through CommonNext. Otherwise a valid result goes
        // straight to sendComplaint, and an invalid one shows its message under the order field.
        viewModel().getValidationOutput().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                final CashbackComplaintValidateOutput o2 = (CashbackComplaintValidateOutput)o;
                if (o2 == null) {
                    return;
                }
                if(o2.hasUserCommunication())
                {
                    stateMachine.showFromOutput(MissingTransactionActivity.this, o2);
                    return;
                }

                if(o2.isValid())
                {
                    sendComplaint();
                    return;
                }

                final CharSequence message = o2.getMessage();
                // An invalid output with a null or empty message leaves the form unchanged.
                if (message != null && message.length() != 0) {
                    ((FormComplaintView) findViewById(CashbackR.id.error_message)).showError(o2.getMessage());
                    updateWebViewVisibility(true);
                }
            }
        });
        // This observer and onActivityResult both go through selectBrand, which fills the brand
        // field and informs the view model.
        viewModel().getSelectedBrand().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                final CashbackBrandPickedEvent selection = (CashbackBrandPickedEvent) o;
                selectBrand(selection.getBrand());
            }
        });
        viewModel().getComplaintInfo().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                final ComplaintInfo info = (ComplaintInfo) o;
                // The flag must be set before the visibility update below, because
                // updateWebViewVisibility reads it.
                showWebView = info.isWebViewEnabled();
                updateWebViewVisibility(info.isWebViewVisible());
                renderHtml(info.getHtml());
                ((FormComplaintView) findViewById(CashbackR.id.error_message)).setHelpIconOnClickListener(new HelpIconClickListener(info, MissingTransactionActivity.this));
            }
        });
        // The hint arrives as a string resource id and is resolved here.
        viewModel().getOrderIdHint().observe(this, new Observer() {
            @Override
            public final void onChanged(final Object o)
            {
                ((FormComplaintView) findViewById(CashbackR.id.error_message)).setHint(getString(((Integer) o)));
            }
        });
    }

    /**
     * Reads the brand, order, date and amount fields and hands them to the view model for
     * validation. A missing brand is sent as a null id. The submit button and SubmitClickListener
     * both call this, and the result returns through the validation output observer.
     */
    void submitComplaint()
    {
        MissingTransactionViewModel viewModel = viewModel();
        CashbackBrand brand = ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).getCashbackBrand();
        String brandId;
        if (brand == null) {
            brandId = null;
        } else {
            brandId = brand.getId();
        }
        String message = ((FormComplaintView) findViewById(CashbackR.id.error_message)).getText();
        String date = ((FormComplaintView) findViewById(CashbackR.id.date)).getText();
        viewModel.validate(brandId, message, date, ((FormComplaintView) findViewById(CashbackR.id.amount)).getText());
    }

    /**
     * Keeps the brand field and the view model in step, both for the picker result and for the
     * selected-brand observer.
     */
    private void selectBrand(CashbackBrand brand)
    {
        ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).setCashbackBrand(brand);
        viewModel().onBrandSelected(brand);
    }

    /**
     * Encodes the HTML with Uri.encode because loadData treats its data as a data URL, where
     * characters such as # or % would otherwise cut off or corrupt the content. Scroll bars are
     * turned off on the web view.
     */
    private void renderHtml(String complaintHtml)
    {
        final WebSettings settings = ((WebView) findViewById(CashbackR.id.info_web_view)).getSettings();
        settings.setDefaultTextEncodingName("utf-8");

        ((WebView) findViewById(CashbackR.id.info_web_view)).setVerticalScrollBarEnabled(false);
        ((WebView) findViewById(CashbackR.id.info_web_view)).setHorizontalScrollBarEnabled(false);
        ((WebView) findViewById(CashbackR.id.info_web_view)).loadData(Uri.encode(complaintHtml), "text/html; charset=utf-8", "utf-8");
    }

    /**
     * The web view is VISIBLE only when both shouldShow and showWebView hold, and GONE otherwise.
     * For example, shouldShow true with showWebView false still hides it. Any show request also
     * hides the keyboard and records a screen view, even when the view stays hidden.
     */
    void updateWebViewVisibility(boolean shouldShow)
    {
        findViewById(CashbackR.id.info_web_view).setVisibility((shouldShow  && showWebView) ? View.VISIBLE : View.GONE);
        if(shouldShow)
        {
            hideKeyboard();
            o.ScreenTracker.trackScreenView();
        }
    }

    /**
     * Parses the amount with a comma or dot separator, so "12,50" becomes 12.50. The date is
     * turned from dd.MM.yyyy into the ISO-style pattern. An unparsable amount or a missing brand
     * throws; the exception is logged and the amount field shows an error.
     */
    private void sendComplaint()
    {
        try
        {
            final String amountText = ((FormComplaintView) findViewById(CashbackR.id.amount)).getText();
            // Accepts a comma as the decimal separator, so "12,50" parses as 12.50. Text such as
            // "1,234.50" becomes "1.234.50", and BigDecimal throws NumberFormatException on it, as
            // it does on empty text.
            Object o = amountText.replace(",", ".");
            final BigDecimal bigDecimal = new BigDecimal((String)o);
            final CashbackComplaintSummaryActivity.IntentFactory summaryCompanion = CashbackComplaintSummaryActivity.factory;
            final CashbackTransactionComplaintItem.ComplaintType missingTransaction = CashbackTransactionComplaintItem.ComplaintType.MissingTransaction;
            // Throws NullPointerException when no brand has been chosen, and the second catch
            // handles it.
            final String id = ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).getCashbackBrand().getId();
            final String brandText = ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).getText();
            final String message = ((FormComplaintView) findViewById(CashbackR.id.error_message)).getText();
            final String formattedAmount = CurrencyFormatter.format(bigDecimal);
            // o is reused here and holds the reformatted date string from this point on.
            o = DateUtils.reformat(((FormComplaintView) findViewById(CashbackR.id.date)).getText(), "dd.MM.yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            final String details = ((FormComplaintView) findViewById(CashbackR.id.error_details)).getText();
            final CashbackBrand brand = ((FormComplaintView) findViewById(CashbackR.id.brand_choose)).getCashbackBrand();
            // Passes the parsed amount together with its formatted text, and false as the
            // payment-number flag when the brand field holds no brand.
            startActivity(summaryCompanion.buildIntent(this, missingTransaction, null, id, brandText, message, bigDecimal, formattedAmount, (String)o, null, details, null, null, brand == null ? false : brand.isPaymentNumber()));
        }
        catch (final NumberFormatException ex)
        {
            // Both failures end with the same error on the amount field, and no summary screen is
            // opened.
            ex.printStackTrace();
            ((FormComplaintView) findViewById(CashbackR.id.amount)).showError(getString(pl.ixvenia.prd.R.string.empty_field_error));
        }
        catch (final NullPointerException ex2)
        {
            ex2.printStackTrace();
            ((FormComplaintView) findViewById(CashbackR.id.amount)).showError(getString(pl.ixvenia.prd.R.string.empty_field_error));
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent data)
    {
        super.onActivityResult(n, n2, data);
        // Ignores results for other request codes, any result code other than RESULT_OK (-1), and
        // intents without the EXTRA_BRAND extra.
        if (n != 245 || n2 != -1 || data == null || !data.hasExtra("EXTRA_BRAND")) {
            return;
        }
        selectBrand((CashbackBrand) data.getParcelableExtra("EXTRA_BRAND"));
    }

    /**
     * The first call triggers ViewModelLazyInitializer, and later calls return the same instance.
     */
    private final MissingTransactionViewModel viewModel() {
        return (MissingTransactionViewModel) viewModelLazy.getValue();
    }

    /**
     * Actions the user-communication handler can report. Each key equals the constant's own name.
     */
    enum Action implements o.UserCommunicationHandler.Keyed {
        CommonExit("CommonExit"),
        CommonNext("CommonNext"),
        CommonBack("CommonBack");

        private final String actionName;

        Action(final String actionName) {
            this.actionName = actionName;
        }

        @Override
        public String getKey() {
            return this.actionName;
        }
    }

    public static final class Companion {
        /**
         * The ConstructorMarker overload only delegates to this private constructor so that the
         * static Companion field can be created.
         */
        private Companion()
        {

        }

        /**
         * Builds an explicit intent that targets this activity and carries no extras.
         */
        public final Intent createIntent(final Context context) {
            return new Intent(context, MissingTransactionActivity.class);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
