/*
 * Shows and edits the signed-in user's profile: nickname, email, birthdate, gender, cashback
 * payout data and linked payment cards. Each resume refreshes the view model and fetches the user
 * and the card list through UserApi on an IO thread. Results arrive on the main thread, where
 * bindProfile fills the form from the cached userOutput. Saving validates the form, sends a
 * UserUpdateInput and merges the response back into userOutput and Session. Card removal and
 * unlinking each pass through a confirmation dialog, and on success end by reloading the profile;
 * adding a card first asks the server whether the user may add one.
 */
package pl.ixvenia.feature.profile.ui.screen.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import o.AddCardIntents;
import o.Analytics;
import o.BaseActivity;
import o.CardApi;
import o.CardRemovalTracker;
import o.CreditCardView;
import o.DateParser;
import o.DividerDecoration;
import o.EmptyRecyclerView;
import o.Injection;
import o.AppAlertDialog;
import o.LoadState;
import o.Masking;
import o.LengthRangeValidator;
import o.ProfileViewModel;
import o.RequestTracker;
import o.UserCommunicationHandler;
import o.Schedulers;
import o.Session;
import o.Subscriptions;
import o.Threads;
import o.ToolbarConfiguration;
import o.Tracker;
import o.UserApi;
import o.ValueHolder;
import o.ViewModels;
import o.ViewUtils;
import o.VisaCardAdapter;
import o.VoidResult;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.datasource.model.request.UserUpdateInput;
import pl.ixvenia.datasource.model.response.BankUserUnlinkOutput;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.UserGetOutput;
import pl.ixvenia.datasource.model.response.visa.VisaCardModel;
import pl.ixvenia.datasource.model.response.visa.VisaDeleteCardInput;
import pl.ixvenia.feature.cashback.model.UserCashback;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;
import pl.ixvenia.feature.cashback.ui.screens.success.CashbackSuccessActivity;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.feature.profile.ui.screen.emailchange.PasswordCheckActivity;
import pl.ixvenia.feature.profile.ui.screen.passwordchange.ChangePasswordActivity;
import pl.ixvenia.prd.R;

public class EditProfileActivity extends BaseActivity {
    /**
     * Read only in onRemoveCardConfirmed, where it unlinks the cashback card.
     */
    private final ValueHolder<CardApi> cardApi = Injection.get(CardApi.class);

    @BindView
    AppCompatTextView accountWithdrawVasDisclaimer;

    @BindView
    FormFieldView nickEt, mailEt, birthdayEt, genderEt;

    @BindView
    TextView profileChangeEmailTv;

    @BindView
    TextView profileConfirmEmailTv;

    @BindView
    TextView emailInfoTv;

    @BindView
    TextView changePasswordTv;

    @BindView
    TextView cashbackConfirmInfoTv;

    @BindView
    CashbackWithdrawFieldView cashbackWithdrawFieldView;

    @BindView
    CreditCardView creditCardView;

    @BindView
    TextView removeVasLinkBtn;

    @BindView
    EmptyRecyclerView visaCardsList;

    @BindView
    View visaCardsListEmptyView;

    @BindView
    Button addVisaCardButton;

    /**
     * Assigned in the constructor; its load state drives loading and error display, and its
     * message fills the withdraw disclaimer.
     */
    private final ValueHolder<ProfileViewModel> viewModel;

    /**
     * Each row's remove action goes through onRemoveCardClick to confirmRemoveCard; the items are
     * replaced by the card list fetched in every loadProfile.
     */
    private final VisaCardAdapter visaCardAdapter = new VisaCardAdapter(this::onRemoveCardClick);

    /**
     * Last good profile response. It stays null until a load or save succeeds, and bindProfile
     * dereferences it, so bindProfile is only called right after it has been set.
     */
    private UserGetOutput userOutput;

    /**
     * Whether the add-card check is still pending; kept across recreation through the ADD_CARD key
     * in the saved state.
     */
    private boolean addCardRequested = false;

    /**
     * Matches a validation-email response against the ResultEvent keys; SUCCESS reloads the
     * profile so a changed verification status shows.
     */
    private UserCommunicationHandler<ResultEvent> emailResultHandler = new UserCommunicationHandler<>(this::onResultEvent, Arrays.asList(ResultEvent.values()));

    /**
     * No callback is given; onAddCardValidated only uses the return value of handle to decide
     * whether to open the add-card screen.
     */
    private final UserCommunicationHandler<ExitEvent> addCardResultHandler = new UserCommunicationHandler<>(null, Arrays.asList(ExitEvent.values()));

    public EditProfileActivity() {
        viewModel = ViewModels.get(this, ProfileViewModel.class);
    }

    /**
     * Returns VoidResult.INSTANCE because the adapter's callback has to return a value.
     */
    private VoidResult onRemoveCardClick(VisaCardModel model) {
        confirmRemoveCard(model);
        return VoidResult.INSTANCE;
    }

    private void onResultEvent(ResultEvent event) {
        switch (event) {
            case SUCCESS:
                loadProfile();
                break;
        }
    }

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * The flag travels as the ADD_CARD extra and is read once in onCreate.
     */
    public static Intent newIntent(Context context, boolean addCard) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("ADD_CARD", addCard);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Tracker.onCreateScreen();

        // Must run before anything below touches the bound views, or they would still be null.
        ButterKnife.bind(this);

        setTelemetryNames();

        visaCardsList.setEmptyView(visaCardsListEmptyView);
        visaCardsList.addItemDecoration(new DividerDecoration(this, RecyclerView.VERTICAL, R.drawable.list_item_divider, true, false));
        visaCardsList.setAdapter(visaCardAdapter);

        removeVasLinkBtn.setOnClickListener(this::onRemoveVasLinkClick);
        addVisaCardButton.setOnClickListener(this::onAddCardClick);

        // The intent extra gives the default and saved state overrides it. Example: launched with
        // addCard true, the check runs and the flag drops to false; after a rotation the bundle
        // holds false, which beats the still-true extra, so the check is not repeated.
        addCardRequested = getIntent().getBooleanExtra("ADD_CARD", false);
        if (bundle != null) {
            addCardRequested = bundle.getBoolean("ADD_CARD", addCardRequested);
        }
        if (addCardRequested) {
            validateAddCard();
            addCardRequested = false;
        }

        observeViewModel();
    }

    private void onRemoveVasLinkClick(View view) {
        showRemoveCardConfirmation();
    }

    private void onAddCardClick(View view) {
        validateAddCard();
    }

    private void observeViewModel() {
        viewModel.getValue().getLoadState().observe(this, this::handleLoadState);
        viewModel.getValue().getMessage().observe(this, this::showDisclaimer);
    }

    /**
     * Three cases: LOADING, CONTENT, and any other state, which shows an error whose retry
     * refreshes the view model.
     */
    private void handleLoadState(LoadState loadState) {
        if (loadState == LoadState.LOADING) {
            showLoading(true);
        } else if (loadState == LoadState.CONTENT) {
            setProgressVisible(true);
        } else {
            showError(null, this::onRetryClick);
        }
    }

    private void onRetryClick(View view) {
        viewModel.getValue().refresh();
    }

    private void showDisclaimer(String message) {
        ViewUtils.setText(accountWithdrawVasDisclaimer, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracker.onResumeScreen();
        // Reloading on every resume picks up changes made on screens started from here, such as
        // password, email or add-card screens.
        loadProfile();
    }

    /**
     * Three independent requests. The card list goes straight to the adapter whatever the user
     * request returns, and a failure of either fetch shows an error whose retry reruns all three.
     */
    private void loadProfile() {
        viewModel.getValue().refresh();
        Subscriptions.add(UserApi.getUser()
                .subscribeOn(Threads.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(this::onProfileLoaded, this::onProfileLoadError));
        Subscriptions.add(UserApi.getVisaCards()
                .subscribeOn(Threads.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(visaCardAdapter::setItems, this::onProfileLoadError));
    }

    private void onProfileLoaded(UserGetOutput output) throws Exception {
        // A null body or user counts as a failure; userOutput keeps its earlier value.
        if (output == null || output.getUser() == null) {
            showError(null, this::onProfileRetry);
            return;
        }

        this.userOutput = output;
        // The session copy is updated before the form is rebound from the same user.
        Session.saveUser(output.getUser());
        {
            setProgressVisible(true);
            bindProfile();
        }
    }

    private void onProfileRetry(View view) {
        loadProfile();
    }

    private void onProfileLoadError(Throwable throwable) throws Exception {
        showError(null, this::onRetryProfileClick);
    }

    private void onRetryProfileClick(View view) {
        loadProfile();
    }

    private void setTelemetryNames() {
        nickEt.setTelemetryName("usprfl-nickEdit");
        mailEt.setTelemetryName("usprfl-mailChangeAttempt");
        birthdayEt.setTelemetryName("usprfl-birthdayEdit");
        genderEt.setTelemetryName("usprfl-genderEdit");
    }

    /**
     * Requires userOutput and its user to be non-null.
     */
    private void bindProfile() {
        mailEt.setText(userOutput.getUser().getEmail());
        nickEt.setText(userOutput.getUser().getDisplayName());
        nickEt.setImeOption(EditorInfo.IME_ACTION_DONE);

        // Unparsable or placeholder dates leave the birthday field as it was instead of clearing
        // it.
        Calendar dateOfBirth = DateParser.parse(userOutput.getUser().getBirthdate(), "yyyy-MM-dd'T'HH:mm:ss");
        if (dateOfBirth != null && !isDefaultBirthdate(dateOfBirth)) {
            birthdayEt.setDate(dateOfBirth);
        }

        genderEt.setGender(userOutput.getUser().getGenderType());

        // Only the "mail" login type shows the email and password controls; any other login type
        // hides all four.
        if (!"mail".equals(Session.getLoginType())) {
            changePasswordTv.setVisibility(View.GONE);
            profileConfirmEmailTv.setVisibility(View.GONE);
            profileChangeEmailTv.setVisibility(View.GONE);
            emailInfoTv.setVisibility(View.GONE);
        } else {
            // In this branch the change-email link keeps whatever visibility it already had; only
            // the info text and the confirm link change.
            switch (userOutput.getUser().getEmailVerifiedStatus()) {
                case Verified:
                    emailInfoTv.setVisibility(View.VISIBLE);
                    emailInfoTv.setText(R.string.email_verified);
                    profileConfirmEmailTv.setVisibility(View.GONE);
                    break;

                case DuringChange:
                    emailInfoTv.setVisibility(View.VISIBLE);
                    emailInfoTv.setText(R.string.email_pending_change);
                    profileConfirmEmailTv.setVisibility(View.GONE);
                    break;

                case Undefined:
                case Unverified:
                    emailInfoTv.setVisibility(View.GONE);
                    profileConfirmEmailTv.setVisibility(View.VISIBLE);
                    break;
            }
        }

        mailEt.disable();
        // A new validator is installed on every bind; an invalid nick shows the
        // settings_nick_invalid string.
        nickEt.setValidator(R.string.settings_nick_invalid, new LengthRangeValidator()::isValid);

        UserCashback cashback = userOutput.getUser().getCashback();
        // With cashback data present, empty recipient and account values are rejected; without it,
        // they are allowed and all card views are hidden.
        if (cashback != null) {
            cashbackWithdrawFieldView.setAllowEmptyValues(false);
            cashbackWithdrawFieldView.setNameAndSurnameText(cashback.getCashbackRecipient());
            cashbackWithdrawFieldView.setAccountNumberText(cashback.getCashbackAccountNumber());

            if (cashback.isCashbackAccountDataDuringChange()) {
                cashbackConfirmInfoTv.setVisibility(View.VISIBLE);
            } else {
                cashbackConfirmInfoTv.setVisibility(View.GONE);
            }

            CashbackUserCreditCard creditCard = cashback.getCreditCard();
            // Three cases: card plus hasCreditCard shows the remove link with the card name; card
            // without the flag marks the card missing and hides the link; no card hides both the
            // card view and the link.
            if (creditCard != null) {
                if (userOutput.getUser().getHasCreditCard()) {
                    cashbackWithdrawFieldView.onCardAvailable();
                    removeVasLinkBtn.setVisibility(View.VISIBLE);
                    removeVasLinkBtn.setText(getString(R.string.cshbckVAS_ProfileDeleteCardButton, creditCard.getCardName()));
                } else {
                    cashbackWithdrawFieldView.onCardMissing();
                    removeVasLinkBtn.setVisibility(View.GONE);
                }
                cashbackWithdrawFieldView.refreshState();

                creditCardView.setCard(creditCard);
                creditCardView.setVisibility(View.VISIBLE);
            } else {
                creditCardView.setVisibility(View.GONE);
                removeVasLinkBtn.setVisibility(View.GONE);
            }
        } else {
            creditCardView.setVisibility(View.GONE);
            cashbackWithdrawFieldView.onCardMissing();
            cashbackWithdrawFieldView.setAllowEmptyValues(true);
            cashbackConfirmInfoTv.setVisibility(View.GONE);
            removeVasLinkBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the flag after onCreate may have cleared it, so a finished check is not rerun.
        bundle.putBoolean("ADD_CARD", addCardRequested);
    }

    @OnClick
    void onProfileSave(View view) {
        Analytics.onSaveClick();
        hideKeyboard();

        Tracker.onSaveClick();
        // An invalid form sends nothing and leaves the button enabled.
        if (isFormValid()) {
            // Disabled until onSaveSuccess or onSaveError re-enables it, which blocks duplicate
            // submissions.
            view.setEnabled(false);

            // Empty fields are sent as null
            String nick = nickEt.getText();
            // Empty gender and birthdate become null, while the nick is sent as typed, even when
            // empty.
            GenderType genderType = genderEt.getText().isEmpty() ? null : selectedGender();
            String date = birthdayEt.getText().isEmpty() ? null : birthdayEt.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss");
            String cashbackRecipient = cashbackWithdrawFieldView.getNameAndSurname().isEmpty() ? null : cashbackWithdrawFieldView.getNameAndSurname();
            String accountNumber = cashbackWithdrawFieldView.getAccountNumber().isEmpty() ? null : cashbackWithdrawFieldView.getAccountNumber();
            UserUpdateInput userInput = new UserUpdateInput(nick, genderType, date, accountNumber, cashbackRecipient);

            showLoading(true);

            Subscriptions.add(UserApi.updateUser(userInput)
                    .subscribeOn(Threads.io())
                    .observeOn(Schedulers.mainThread())
                    .subscribe(output -> onSaveSuccess(view, output), throwable -> onSaveError(view, throwable)));
        }
    }

    private void onSaveSuccess(View view, UserGetOutput output) throws Exception {
        setProgressVisible(true);
        // A response counts as success only when it is flagged successful and carries a user.
        if (output.isSuccessful() && output.getUser() != null) {
            // Uses the save response when no earlier profile load has succeeded.
            if (userOutput == null) {
                userOutput = output;
            } else {
                userOutput.setUser(output.getUser());
            }
            Session.saveUser(output.getUser());

            UserCashback cashback = output.getUser().getCashback();
            // Account data still awaiting confirmation opens the confirmation screen; otherwise a
            // plain updated message is shown.
            if (cashback != null && cashback.isCashbackAccountDataDuringChange()) {
                cashbackConfirmInfoTv.setVisibility(View.VISIBLE);
                startActivity(CashbackSuccessActivity.newIntent(
                        getBaseContext(), getString(R.string.cashback_withdraw_information_confirmation_title),
                        getString(R.string.cashback_withdraw_information_confirmation),
                        false, "cshbck-wthdrConfirmMod", CashbackSuccessActivity.CloseMode.ONLY_FINISH, null));
            } else {
                cashbackConfirmInfoTv.setVisibility(View.GONE);
                showMessage(getString(R.string.settings_data_updated), -1);
            }
        } else {
            // Only the first validation error is shown. Example: two errors show the first
            // message; an empty list falls back to the generic update error.
            List<ValidationError> errors = output.getCommonServiceOutput().getResultStatus().getValidationErrors();
            if (errors.size() > 0) {
                showMessage(errors.get(0).getMessage(), -1);
            } else {
                showMessage(getString(R.string.settings_data_update_error), -1);
            }
        }
        // Reached on both branches, so the button is re-enabled whatever the response says.
        view.setEnabled(true);
    }

    private void onSaveError(View view, Throwable throwable) throws Exception {
        setProgressVisible(true);
        showMessage(getString(R.string.settings_data_update_error), -1);
        view.setEnabled(true);
    }

    @OnClick
    void expandChangePasswordView() {
        Tracker.onChangePasswordClick();
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @OnClick
    public void onProfileConfirmEmailTvClicked() {
        Tracker.onConfirmEmailClick();
        setEmailLoading(true);
        sendValidationEmail();
    }

    public void sendValidationEmail() {
        RequestTracker.add(UserApi.sendValidationEmail()
                .subscribeOn(Threads.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(this::handleEmailResult, this::onEmailError));
    }

    /**
     * Loading is turned off before the handler runs, so a SUCCESS reload starts from a clear
     * state.
     */
    private void handleEmailResult(BaseOutput baseOutput) throws Exception {
        setEmailLoading(false);
        emailResultHandler.handle(this, baseOutput);
    }

    private void onEmailError(Throwable throwable) throws Exception {
        setEmailLoading(false);
        showError(null, this::onEmailRetry);
    }

    private void setEmailLoading(boolean loading) {
        showLoading(loading);
    }

    private void onEmailRetry(View view) {
        sendValidationEmail();
    }

    @OnClick
    public void onProfileChangeEmailTvClicked() {
        Tracker.onChangeEmailClick();
        startActivity(PasswordCheckActivity.newIntent(this));
    }

    // 0001-01-01 stands for an unset birthdate
    private boolean isDefaultBirthdate(Calendar dateOfBirth) {
        // Calendar.MONTH is zero-based, so January is 0. Example: 0001-01-01 gives true, while
        // 0001-01-02 fails the day check and gives false.
        boolean isDefaultDay = dateOfBirth.get(Calendar.DAY_OF_MONTH) == 1;
        boolean isDefaultMonth = dateOfBirth.get(Calendar.MONTH) == 0;
        boolean isDefaultYear = dateOfBirth.get(Calendar.YEAR) == 1;
        return isDefaultDay && isDefaultMonth && isDefaultYear;
    }

    private GenderType selectedGender() {
        // Text equal to the first entry of register_gender maps to Female; any other non-empty
        // text maps to Male.
        return getResources().getStringArray(R.array.register_gender)[0].equals(genderEt.getText()) ? GenderType.Female : GenderType.Male;
    }

    public boolean isFormValid() {
        // Both validators are called into separate variables before combining, so the cashback
        // check still runs when the nick is invalid.
        boolean isNickValid = nickEt.isValid();
        boolean isCashbackInformationValid = cashbackWithdrawFieldView.validateForm();

        return isNickValid && isCashbackInformationValid;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.profile_toolbar_title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_edit_profile;
    }

    /**
     * The key strings are what the handler compares against a response; SUCCESS is the only event
     * acted on.
     */
    public enum ResultEvent implements UserCommunicationHandler.Keyed {
        SUCCESS("Success");

        private String key;

        ResultEvent(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    /**
     * Only its key is used, to let addCardResultHandler recognise an exit response.
     */
    public enum ExitEvent implements UserCommunicationHandler.Keyed {
        CommonExit("CommonExit");

        private String key;

        ExitEvent(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }
    }

    /**
     * The message shows the card's last four digits through Masking; confirming calls removeCard,
     * and cancelling only dismisses.
     */
    private void confirmRemoveCard(final VisaCardModel card) {
        Tracker.onRemoveCardClick(card.getId());
        AlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setCancelable(true)
                .setTitle(R.string.visa_remove_title)
                .setMessage(getString(R.string.visa_remove_msg, Masking.mask(card.getLastFourDigits())))
                .setPositiveButton(getString(R.string.confirm), (di, i) -> removeCard(card, di, i))
                .setNegativeButton(getString(R.string.cancel), (di, i) -> dismissDialog(di, i));
        builder.show();
    }

    private void removeCard(VisaCardModel model, final DialogInterface dialog, int id) {
        // The dialog and id arguments are unused. Success reloads the profile, and a failure
        // reuses the unlink error handler, which shows the generic update error.
        RequestTracker.add(UserApi.deleteVisaCard(new VisaDeleteCardInput(model))
            .subscribeOn(Threads.io())
            .observeOn(Schedulers.mainThread())
            .subscribe(this::onCardRemoved, this::onCardUnlinkError));
    }


    private void onCardRemoved(BaseOutput removeCardOutput) throws Exception {
        loadProfile();
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private void validateAddCard() {
        Tracker.onAddCardClick();
        RequestTracker.add(UserApi.validateUserMayAddCard()
                .subscribeOn(Threads.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(this::onAddCardValidated, this::onCardUnlinkError));
    }

    /**
     * When the handler reports the response as handled, the add-card screen is not opened.
     */
    private void onAddCardValidated(BaseOutput output) throws Exception {
        if (!addCardResultHandler.handle(this, output)) {
            startActivity(AddCardIntents.create(this));
        }
    }

    /**
     * Confirms removal of the cashback card behind removeVasLinkBtn; title and message strings are
     * rendered as compact HTML.
     */
    private void showRemoveCardConfirmation() {
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setTitle(HtmlCompat.fromHtml(getString(R.string.cshbckVAS_CardDeleteHeadText), HtmlCompat.FROM_HTML_MODE_COMPACT));
        builder.setMessage(HtmlCompat.fromHtml(getString(R.string.cshbckVAS_CardDeleteInfoText), HtmlCompat.FROM_HTML_MODE_COMPACT));
        builder.setPositiveButton(R.string.cshbckVAS_CardDeleteButton, (dialog, which) -> onRemoveCardConfirmed(dialog, which));
        builder.setNegativeButton(R.string.cshbckVAS_CardDeleteCancelButton, (dialog, which) -> onRemoveCardCancelled(dialog, which));
        builder.create().show();
        CardRemovalTracker.onShown();
    }

    private void onRemoveCardConfirmed(DialogInterface dialog, int which) {
        showLoading(true);
        // Only the observing thread is set here. A success hides progress and reloads the profile;
        // an error shows the generic update error.
        cardApi.getValue().unlinkCard()
                .observeOn(Schedulers.mainThread())
                .subscribe(this::onCardUnlinked, this::onCardUnlinkError);
        // The dialog is closed at once, without waiting for the unlink result.
        CardRemovalTracker.onDismissed();
        dialog.dismiss();
    }

    private void onCardUnlinked(BankUserUnlinkOutput output) throws Exception {
        setProgressVisible(true);
        loadProfile();
    }

    private void onCardUnlinkError(Throwable error) throws Exception {
        setProgressVisible(true);
        showMessage(getString(R.string.settings_data_update_error), -1);
    }

    /**
     * Cancelling records the analytics event and only closes the dialog; no request is made.
     */
    private static void onRemoveCardCancelled(DialogInterface dialog, int which) {
        Analytics.onRemoveCardCancelled();
        dialog.dismiss();
    }
}
