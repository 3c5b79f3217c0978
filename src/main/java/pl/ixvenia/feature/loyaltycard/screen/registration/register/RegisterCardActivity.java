/*
 * Lets the user register loyalty cards for one or more programs. The program ids arrive in the
 * intent, and the view model loads those programs' settings. A successful settings result prefills
 * the form from the stored user and builds the consent views. Tapping register validates the
 * fields, which only block submission when personal data is required, and then the mandatory
 * consents, before sending a create request. The create result either closes the screen or goes to
 * actionHandler, which calls handleAction to open a follow-up screen built from the first create
 * result.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.AnalyticsTracker;
import o.BaseActivity;
import o.CardDetailsActivity;
import o.CardsActivity;
import o.UserCommunicationHandler;
import common.DateFormatter;
import common.EmailValidator;
import common.NotEmptyValidator;
import common.RegexValidator;
import common.RegisterCardViewModel;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyCardCreateInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyUser;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.loyaltycard.Consent;
import pl.ixvenia.datasource.model.response.loyaltycard.CreateResult;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardCreateOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramSettingsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.MarketingConsent;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.stamp.StampQRScannerActivity;
import pl.ixvenia.feature.loyaltycard.ui.view.ConsentView;
import pl.ixvenia.prd.R;

public class RegisterCardActivity extends BaseActivity {

    /**
     * Keys that actionHandler maps to follow-up screens; getKey returns the constant's name, e.g.
     * "ADD_STAMPS".
     */
    public enum ResultAction implements UserCommunicationHandler.Keyed {
        LOYALTY_CARD_DETAILS,
        ADD_STAMPS,
        STAMPS_CARD_DETAILS,
        GO_TO_WALLET,
        CLOSE;

        @Override
        public String getKey() {
            return name();
        }
    }

    /**
     * The single-id overloads wrap the id in a one-element list, so onCreate always reads a list
     * from EXTRA_PROGRAM_ID_LIST.
     */
    public static Intent createIntent(Context context, String programId) {
        ArrayList<String> programIds = new ArrayList<>();
        programIds.add(programId);
        return createIntent(context, programIds);
    }

    public static Intent createIntent(Context context, ArrayList<String> programIds) {
        Intent intent = new Intent(context, RegisterCardActivity.class);
        intent.putStringArrayListExtra(EXTRA_PROGRAM_ID_LIST, programIds);
        return intent;
    }

    public static Intent createIntent(Context context, String programId, String clickFrom) {
        ArrayList<String> programIds = new ArrayList<>();
        programIds.add(programId);
        return createIntent(context, programIds, clickFrom);
    }

    public static Intent createIntent(Context context, ArrayList<String> programIds, String clickFrom) {
        Intent intent = new Intent(context, RegisterCardActivity.class);
        intent.putStringArrayListExtra(EXTRA_PROGRAM_ID_LIST, programIds);
        intent.putExtra(EXTRA_CLICK_FROM, clickFrom);
        return intent;
    }

    private static final String EXTRA_PROGRAM_ID_LIST = "extra_program_id_list";
    private static final String EXTRA_CLICK_FROM = "extra_click_from";
    /**
     * Built with handleAction and all ResultAction values; handleCreateResponse passes it the
     * create output when that output carries user communication.
     */
    private final UserCommunicationHandler actionHandler = new UserCommunicationHandler<>(this::handleAction, Arrays.asList(ResultAction.values()));

    @BindView
    LinearLayout consentsContainer;

    @BindView
    LinearLayout statementContainer;

    @BindView
    FormFieldView nameFieldView;

    @BindView
    FormFieldView surnameFieldView;

    @BindView
    FormFieldView mailFieldView;

    @BindView
    FormFieldView birthDateFieldView;

    @BindView
    FormFieldView genderFieldView;

    @BindView
    FormFieldView codeFieldView;

    @BindView
    FormFieldView phoneFieldView;

    @BindView
    ScrollView scrollView;

    private RegisterCardViewModel viewModel;

    private ArrayList<String> programIds;
    private List<ConsentView> consentViews = new ArrayList<>();
    /**
     * Stays true until settings load, then fillForm overwrites it. Both onRegisterButtonClick and
     * submitRegistration depend on it.
     */
    private boolean personalDataRequired = true;
    /**
     * Set only on a successful create that has user communication, right before actionHandler
     * runs; the open methods read its first element.
     */
    private List<CreateResult> createResults;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_card;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.loyalty_register_title));

        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterCardViewModel.class);

        AnalyticsTracker.startFlow();
        // The intent must carry the id list, which every createIntent overload puts there; the
        // same list is used for loading, analytics, retry and the create request.
        programIds = getIntent().getStringArrayListExtra(EXTRA_PROGRAM_ID_LIST);

        // Validators are set before any data arrives, and observers are registered before
        // loadSettings is requested.
        setupValidators();
        observeViewModel();
        viewModel.loadSettings(programIds);
        AnalyticsTracker.trackScreen("loyaltyCardRegister", String.valueOf(programIds.size()));
    }

    private void setupValidators() {
        nameFieldView.setValidator(R.string.loyalty_validate_error_message, new NotEmptyValidator());
        nameFieldView.setupFocusListeners();

        surnameFieldView.setValidator(R.string.loyalty_validate_error_message, new NotEmptyValidator());
        surnameFieldView.setupFocusListeners();

        mailFieldView.setValidator(R.string.loyalty_validate_error_message, new EmailValidator());
        mailFieldView.setupFocusListeners();

        // Birth date must be four digits, dash, two digits, dash, two digits, e.g. 1990-05-17.
        // Gender only has to be non-empty, and neither field gets focus listeners.
        birthDateFieldView.setValidator(R.string.loyalty_validate_error_message, new RegexValidator("^[0-9]{4}\\-[0-9]{2}\\-[0-9]{2}$"));
        genderFieldView.setValidator(R.string.loyalty_validate_error_message, new NotEmptyValidator());

        // Postal code must be two digits, dash, three digits, e.g. 00-950.
        codeFieldView.setValidator(R.string.loyalty_validate_error_message, new RegexValidator("^[0-9]{2}\\-[0-9]{3}$"));
        codeFieldView.setupFocusListeners();

        // Phone passes when empty through the ^$ branch, or with nine digits such as 123456789.
        phoneFieldView.setValidator(R.string.loyalty_validate_error_message, new RegexValidator("^$|[0-9]{9}"));
        phoneFieldView.setupFocusListeners();
    }

    private void fillForm(LoyaltyProgramSettingsOutput output) {
        User user = userInformationManager.getUser();

        // fillField skips empty values, so fields with no stored value keep whatever they already
        // show.
        fillField(mailFieldView, user.getEmail());
        fillField(nameFieldView, user.getFirstName());
        fillField(surnameFieldView, user.getLastName());
        fillField(codeFieldView, user.getZipCode());
        fillField(phoneFieldView, user.getPhoneNumber());

        // Gender text comes from register_gender: index 0 for Female, index 1 for Male.
        // submitRegistration reads the same array back, so the order of that array matters to both
        // methods.
        if (user.getGenderType() != null && !TextUtils.isEmpty(user.getGenderType().toString())) {
            String[] genders = getResources().getStringArray(R.array.register_gender);
            switch (user.getGenderType()) {
                case Female:
                    genderFieldView.setText(genders[0]);
                    break;
                case Male:
                    genderFieldView.setText(genders[1]);
                    break;
            }
        }

        if (!TextUtils.isEmpty(user.getBirthdate())) {
            // The stored birth date includes a time part and is parsed with the same pattern that
            // submitRegistration uses to format it.
            birthDateFieldView.setDate(DateFormatter.parse(user.getBirthdate(), "yyyy-MM-dd'T'HH:mm:ss"));
        }

        consentViews.clear();
        // Statement consent types go to statementContainer and all others to consentsContainer.
        // Every view also lands in consentViews, which validateConsents checks and
        // submitRegistration sends.
        for (Consent consent : output.getConsentList()) {
            ConsentView consentView = new ConsentView(this);
            consentView.setConsent(consent);
            switch (consent.getConsentType()) {
                case StatementRegulations:
                case PartnersStatement:
                    statementContainer.addView(consentView);
                    break;
                default:
                    consentsContainer.addView(consentView);
            }
            consentViews.add(consentView);
        }
        personalDataRequired = output.getPersonalDataRequired();
        // When personal data is not required, all seven fields are hidden together.
        setPersonalDataFieldsVisible(output.getPersonalDataRequired());
    }

    private void setPersonalDataFieldsVisible(boolean visible) {
        ViewKt.setVisible(nameFieldView, visible);
        ViewKt.setVisible(surnameFieldView, visible);
        ViewKt.setVisible(birthDateFieldView, visible);
        ViewKt.setVisible(mailFieldView, visible);
        ViewKt.setVisible(genderFieldView, visible);
        ViewKt.setVisible(phoneFieldView, visible);
        ViewKt.setVisible(codeFieldView, visible);
    }

    private void fillField(FormFieldView formFieldView, String text) {
        if (!TextUtils.isEmpty(text)) {
            formFieldView.setText(text);
        }
    }

    private void observeViewModel() {
        viewModel.settingsResult().observe(this, this::handleSettingsResponse);
        viewModel.createResult().observe(this, this::handleCreateResponse);
    }

    private void handleSettingsResponse(ResponseWrapper result) {
        if (result == null) {
            return;
        }
        switch (result.getStatus()) {
            case ERROR:
                // retryClickListener reloads settings for the same program ids.
                showError(result.getThrowable(), retryClickListener);
                break;
            case LOADING:
                showLoading(true);
                break;
            case SUCCESS:
                // A SUCCESS status here is assumed to carry LoyaltyProgramSettingsOutput data.
                fillForm((LoyaltyProgramSettingsOutput) result.getData());
                showContent(true);
                break;
        }
    }

    private void handleCreateResponse(ResponseWrapper result) {
        if (result == null) { return; }
        // The progress indicator is shown while loading and hidden on every other status.
        switch (result.getStatus()) {
            case ERROR:
                setProgressVisible(false);
                showMessage(getString(R.string.server_connection_error), null);
                break;
            case LOADING:
                setProgressVisible(true);
                break;
            case SUCCESS:
                setProgressVisible(false);
                if (result.getData() != null && ((LoyaltyCardCreateOutput) result.getData()).hasUserCommunication()) {
                    // Results are saved before handle runs, because the open methods called from
                    // handleAction read createResults.get(0).
                    createResults = (((LoyaltyCardCreateOutput) result.getData()).getResults());
                    actionHandler.handle(this, (BaseOutput) result.getData());
                } else {
                    // A success without data, or without user communication, simply closes the
                    // screen.
                    finish();
                }

                break;
        }
    }

    private void submitRegistration() {
        hideKeyboard();

        String[] genders = getResources().getStringArray(R.array.register_gender);
        GenderType gender;
        // Any gender text other than the first array entry, including empty text, is sent as Male.
        if (genders[0].equals(genderFieldView.getText())) {
            gender = GenderType.Female;
        } else {
            gender = GenderType.Male;
        }

        LoyaltyUser user = new LoyaltyUser()
                .setFirstName(nameFieldView.getText())
                .setLastName(surnameFieldView.getText())
                .setEmail(mailFieldView.getText())
                .setGender(gender)
                .setBirthDate(birthDateFieldView.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss"))
                .setZipCode(codeFieldView.getText())
                .setPhoneNumber(phoneFieldView.getText());

        List<MarketingConsent> consentList = new ArrayList<>();
        for (ConsentView consentView : consentViews) {
            MarketingConsent consent = consentView.toMarketingConsent();
            // Consent views whose toMarketingConsent returns null are left out of the request.
            if (consent != null) {
                consentList.add(consent);
            }
        }

        LoyaltyCardCreateInput input;
        // When personal data is not required, the user is sent as null, even though the form
        // values were already read into user.
        if (personalDataRequired) {
            input = new LoyaltyCardCreateInput(user, programIds, consentList);
        } else {
            input = new LoyaltyCardCreateInput(null, programIds, consentList);
        }

        viewModel.createCard(input);
    }

    @OnClick
    public void onRegisterButtonClick() {
        AnalyticsTracker.trackRegisterClick();
        // Field errors block submission only when personalDataRequired is true. validateFields
        // runs first either way and may move focus. Consents are checked next, then the request is
        // sent.
        if (!validateFields(
                mailFieldView, nameFieldView, surnameFieldView, birthDateFieldView, genderFieldView, codeFieldView, phoneFieldView
        ) && personalDataRequired) {
            // Do nothing
        } else if (!validateConsents()) {
            // Do nothing
        } else {
            submitRegistration();
        }
    }

    /**
     * Every field is validated so each one shows its state, but only the first invalid field gets
     * focus. That field also gets a one-time scroll to its top after the next layout pass.
     */
    private boolean validateFields(FormFieldView... fieldViews) {
        boolean isOk = true;
        for (FormFieldView fieldView : fieldViews) {
            boolean fieldOk = fieldView.isValid();
            if (isOk && !fieldOk) {
                fieldView.requestFocus();
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollView.smoothScrollTo(0, fieldView.getTop());
                        // The listener removes itself after scrolling, so later layout passes do
                        // not pull the scroll position back.
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            // Example: with mail valid and name invalid, name gets focus and isOk turns false; an
            // invalid surname after it gets no focus.
            isOk = isOk && fieldOk;
        }

        return isOk;
    }

    /**
     * Stops at the first mandatory consent that fails. Its checkbox is made focusable in touch
     * mode so that requestFocus can move to it.
     */
    private boolean validateConsents() {
        for (ConsentView view : consentViews) {
            boolean fieldOk = view.validateMandatory();
            if (!fieldOk) {
                view.getConsentCheckBox().setFocusableInTouchMode(true);
                view.getConsentCheckBox().requestFocus();
                return false;
            }
        }
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "loyaltyCardRegister";
    }

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.loadSettings(programIds);
        }
    };

    private void handleAction(final ResultAction action) {
        // CLOSE and GO_TO_WALLET both reach default and open the wallet.
        switch (action) {
            case LOYALTY_CARD_DETAILS:
                openLoyaltyCardDetails();
                break;
            case ADD_STAMPS:
                openStampQrScanner();
                break;
            case STAMPS_CARD_DETAILS:
                openStampCardDetails();
                break;
            default:
                openWallet();
                break;
        }
        // The registration screen closes after every action, once the next screen has been
        // started.
        finish();
    }

    private void openWallet() {
        startActivity(CardsActivity.createIntent(this));
    }


    private void openStampCardDetails() {
        // Only the first create result is used, even when several programs were registered.
        CreateResult createResult = createResults.get(0);
        startActivity(StampCardDetailsActivity.createIntent(this, createResult.getProgramId(), createResult.getCardId(), false));
    }

    private void openStampQrScanner() {
        // The scanner opens in ADDING mode for the first created program.
        startActivity(
            StampQRScannerActivity.newIntent(this, createResults.get(0).getProgramId(), StampsMode.ADDING)
        );
    }

    private void openLoyaltyCardDetails() {
        // The card id comes before the program id here, the reverse of the stamp card details
        // call.
        CreateResult createResult = createResults.get(0);
        startActivity(CardDetailsActivity.createIntent(this, createResult.getCardId(), createResult.getProgramId()));
    }
}
