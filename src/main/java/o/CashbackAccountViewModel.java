/*
 * Backs a cashback account settings form. A user loaded through the use cases lands in userState
 * and is copied into editable fields kept in SavedStateHandle, and derived LiveData computes
 * validation errors and display flags from those fields. Each async action (load, save, submit,
 * communication request) subscribes through RxJava, observes on the Android main thread and calls
 * startLoading on subscribe. On finish it either stops loading or passes the error to handleError,
 * and it registers its disposable with the base view model's disposables. Validation errors stay
 * hidden until a submit fails its check, because the loading flag gates them. Outcomes reach the
 * UI through messageEvent and resultEvent.
 */
package o;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import io.reactivex.functions.Consumer;

import java.util.List;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.EmailVerificationStatus;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.feature.cashback.model.UserCashback;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;
import pl.ixvenia.prd.R;

public final class CashbackAccountViewModel extends BaseViewModel {
    public static final AccessTag Companion = new AccessTag(null);

    private final UseCaseProvider useCases;
    private final StringResolver resolver;

    /**
     * Stored in SavedStateHandle under STATE_USER_KEY, so a user survives view model recreation.
     * Most derived flags and errors map from this value.
     */
    private final MutableLiveData<User> userState;
    /**
     * sessionToken and sessionTokenView are the same object; the view field only narrows the type
     * exposed to callers.
     */
    private final MutableLiveData<String> sessionToken;
    private final LiveData<String> sessionTokenView;
    /**
     * Starts as "" and is set on each successful load. The email checks compare it with "mail".
     */
    private final MutableLiveData<String> sessionId;

    private final SingleEvent<UiMessage> messageEvent;
    private final LiveData<UiMessage> messages;

    private final SingleEvent<CashbackResult> resultEvent;
    private final LiveData<CashbackResult> results;

    private final MutableLiveData<String> nickname;
    private final MutableLiveData<String> email;
    private final MutableLiveData<String> birthDate;
    private final MutableLiveData<GenderType> gender;

    private final MutableLiveData<String> name;
    private final MutableLiveData<String> accountNumber;
    /**
     * Starts false and acts as the switch for showing validation errors. submit sets it true when
     * canSubmit fails and false just before sending, and the FlagGate combiners show an error only
     * while it is true.
     */
    private final MutableLiveData<Boolean> loading;

    private final LiveData<Boolean> notBank;
    private final LiveData<Boolean> bankClient360;
    /**
     * True only when the user has no cashback block and both name and account number are empty.
     * The name and account validators use it to accept a blank cashback form.
     */
    private final LiveData<Boolean> hasNoCashbackData;
    private final LiveData<String> nicknameError;
    private final LiveData<String> accountNumberError;
    private final LiveData<String> nameError;
    /**
     * These three are the raw errors passed through the loading gate; they are what the UI shows.
     * The raw errors themselves drive canSubmit.
     */
    private final LiveData<String> visibleNicknameError;
    private final LiveData<String> visibleAccountNumberError;
    private final LiveData<String> visibleNameError;
    private final LiveData<Boolean> accountDuringChange;
    private final LiveData<Boolean> missingCreditCard;

    private final LiveData<String> emailError;
    private final LiveData<Boolean> emailUnverified;
    private final LiveData<Boolean> sessionIsMail;
    private final LiveData<Boolean> sessionIsMailAlt;
    private final LiveData<CashbackUserCreditCard> creditCard;
    private final LiveData<String> cardName;

    /**
     * Emitted only when a successful update leaves the cashback account data flagged as being
     * changed.
     */
    public enum CashbackResult {
        CashbackChangeSuccess
    }

    public static final class AccessTag {
        private AccessTag() {
        }

        public AccessTag(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor that the inner validator classes use to reach the resolver of their
     * enclosing view model.
     */
    public static final StringResolver getResolver(CashbackAccountViewModel viewModel) {
        return viewModel.resolver;
    }

    /**
     * Builds every derived LiveData once, at construction. Order matters because combiners read
     * fields assigned above them; for example, hasNoCashbackData must exist before the account and
     * name validators combine with it. Fields restored from SavedStateHandle fall back to "" or
     * GenderType.Male when nothing was saved.
     */
    public CashbackAccountViewModel(SavedStateHandle savedStateHandle, UseCaseProvider useCases, StringResolver resolver) {
        super();
        Checks.checkParameterNotNull(savedStateHandle, "");
        Checks.checkParameterNotNull(useCases, "");
        Checks.checkParameterNotNull(resolver, "");
        final UseCaseProvider useCaseProvider = useCases;
        final StringResolver stringResolver = resolver;
        this.useCases = useCaseProvider;
        this.resolver = stringResolver;
        this.userState = savedStateHandle.getLiveData("STATE_USER_KEY");
        MutableLiveData<String> tokenData = new MutableLiveData<>("");
        this.sessionToken = tokenData;
        this.sessionTokenView = tokenData;
        this.sessionId = new MutableLiveData<>("");
        SingleEvent<UiMessage> messageEventData = new SingleEvent<>();
        this.messageEvent = messageEventData;
        this.messages = messageEventData;
        SingleEvent<CashbackResult> resultEventData = new SingleEvent<>();
        this.resultEvent = resultEventData;
        this.results = resultEventData;
        this.nickname = savedStateHandle.getLiveData("STATE_NICKNAME_KEY", "");
        this.email = savedStateHandle.getLiveData("STATE_EMAIL_KEY", "");
        this.birthDate = savedStateHandle.getLiveData("STATE_BIRTH_KEY", "");
        this.gender = savedStateHandle.getLiveData("STATE_GENDER_KEY", GenderType.Male);
        this.name = savedStateHandle.getLiveData("STATE_NAME_KEY", "");
        this.accountNumber = savedStateHandle.getLiveData("STATE_ACCOUNT_NUMBER_KEY", "");
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        LiveData<Boolean> notBankData = Transformations.map(this.userState, new BankProviderMapper<>());
        Checks.checkExpressionNotNull(notBankData, "");
        this.notBank = notBankData;
        LiveData<Boolean> bankClientData = Transformations.map(this.userState, new BankClient360Mapper<>());
        Checks.checkExpressionNotNull(bankClientData, "");
        this.bankClient360 = bankClientData;
        // Example: a null user with name "" and account "" gives true; once the user types any
        // name it becomes false.
        this.hasNoCashbackData = LiveDataCombiner.combine(this.userState, this.name, this.accountNumber, MissingCashbackCheck.INSTANCE);
        LiveData<String> nicknameErrorData = Transformations.map(this.nickname, new Function<String, String>() {
            @Override // androidx.arch.core.util.Function
            public final String apply(String value) {
                CharSequence text = value;
                // A nickname must be 3 to 40 characters. A null value is tested as "", which
                // fails, so it yields the invalid-nickname text. For example, "ab" produces the
                // error and "abc" produces "".
                return !new RegexMatcher("^.{3,40}$").matches(text == null ? "" : text) ? CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).getString(R.string.settings_nick_invalid) : "";
            }
        });
        Checks.checkExpressionNotNull(nicknameErrorData, "");
        this.nicknameError = nicknameErrorData;
        final class AccountNumberValidator extends LambdaBase implements TwoArgFunction {
            @Override // o.TwoArgFunction
            public Object invoke(Object first, Object second) {
                return validate((String) first, (Boolean) second);
            }

            public final String validate(String input, Boolean hasMissing) {
                boolean isEmpty = input == null || Strings.isBlank((CharSequence) input);
                // The check is skipped only when the input is blank and there is no cashback data.
                // Otherwise spaces are removed and exactly 26 digits must remain. "12 3456 7890
                // 1234 5678 9012 3456" gives 2+24=26 digits and passes. A blank input while
                // cashback data exists becomes "" and fails, which yields the error text.
                if ((!isEmpty || !Checks.areEqual(hasMissing, Boolean.TRUE)) && !new RegexMatcher("^[0-9]{26}$").matches(Strings.replace(input == null ? "" : input, " ", "", false, 4, null))) {
                    return CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).getString(R.string.cashback_withdraw_form_validation_account_number);
                }
                return "";
            }

            AccountNumberValidator() {
                super(2);
            }
        }

        this.accountNumberError = LiveDataCombiner.combine(this.accountNumber, this.hasNoCashbackData, new AccountNumberValidator());

        final class NameValidator extends LambdaBase implements TwoArgFunction {

            @Override // o.TwoArgFunction
            public Object invoke(Object first, Object second) {
                return validate((String) first, (Boolean) second);
            }

            public final String validate(String input, Boolean hasMissing) {
                boolean isEmpty = input == null || Strings.isBlank((CharSequence) input);
                // A blank name is accepted only while hasNoCashbackData is true; otherwise blank
                // input falls through to the pattern and fails.
                if (isEmpty && Checks.areEqual(hasMissing, true)) {
                    return "";
                }
                // The value must be two runs of the allowed letters and digits joined by one space
                // or hyphen, optionally followed by one more separator and further allowed
                // characters. "Ab Cd" and "Ab Cd-Ef" pass. "Ab" fails, and so does "Ab Cd Ef Gh",
                // because the tail cannot hold a second extra separator.
                if (new RegexMatcher("^[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00D3\u00F3PpQqRrSs\u015A\u015BTtUuVvWwXxYyZz\u0179\u017A\u017B\u017C0123456789]+[ -]{1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00D3\u00F3PpQqRrSs\u015A\u015BTtUuVvWwXxYyZz\u0179\u017A\u017B\u017C0123456789]+[ -]{0,1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00D3\u00F3PpQqRrSs\u015A\u015BTtUuVvWwXxYyZz\u0179\u017A\u017B\u017C0123456789]{0,}$").matches(input == null ? "" : input)) {
                    return "";
                }
                return CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).getString(R.string.cashback_withdraw_form_validation_name);
            }

            NameValidator() {
                super(2);
            }
        }

        this.nameError = LiveDataCombiner.combine(this.name, this.hasNoCashbackData, new NameValidator());
        // Each raw error is gated by loading, so it is shown only after a failed submit and hidden
        // again when a submit proceeds.
        this.visibleNicknameError = LiveDataCombiner.combine(this.loading, this.nicknameError, FlagGateA.INSTANCE);
        this.visibleAccountNumberError = LiveDataCombiner.combine(this.loading, this.accountNumberError, FlagGateB.INSTANCE);
        this.visibleNameError = LiveDataCombiner.combine(this.loading, this.nameError, FlagGateC.INSTANCE);
        LiveData<Boolean> accountChangeData = Transformations.map(this.userState, new AccountChangeMapper<>());
        Checks.checkExpressionNotNull(accountChangeData, "");
        this.accountDuringChange = accountChangeData;
        LiveData<Boolean> missingCardData = Transformations.map(this.userState, new MissingCreditCardMapper<>());
        Checks.checkExpressionNotNull(missingCardData, "");
        this.missingCreditCard = missingCardData;

        final class EmailStatusValidator extends LambdaBase implements TwoArgFunction {
            @Override // o.TwoArgFunction
            public Object invoke(Object first, Object second) {
                return validate((User) first, (String) second);
            }

            public final String validate(User user, String sessionEmail) {
                // A status message is produced only when sessionId is exactly "mail". Verified
                // maps to the verified text and DuringChange to the pending-change text. Any other
                // status, or a null status (checked before the switch, since switching on a null
                // enum throws), gives "". The int codes only route the switch.
                if (Checks.areEqual((Object) "mail", (Object) sessionEmail)) {
                    int status = -1;
                    EmailVerificationStatus emailStatus = user != null ? user.getEmailVerifiedStatus() : null;
                    if (emailStatus != null) {
                        switch (emailStatus) {
                            case DuringChange:
                                status = 2;
                                break;
                            case Verified:
                                status = 1;
                                break;
                            case Undefined:
                                status = 3;
                                break;
                            case Unverified:
                                status = 4;
                                break;
                            default:
                                status = 0;
                                break;
                        }
                    }
                    if (status == 1) {
                        return CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).getString(R.string.email_verified);
                    }
                    if (status == 2) {
                        return CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).getString(R.string.email_pending_change);
                    }
                }
                return "";
            }

            EmailStatusValidator() {
                super(2);
            }
        }

        this.emailError = LiveDataCombiner.combine(this.userState, this.sessionId, new EmailStatusValidator());
        // EmailUnverifiedCheck accepts any sessionId that starts with "mail", whereas the email
        // status validator and both session mappers need an exact "mail".
        this.emailUnverified = LiveDataCombiner.combine(this.userState, this.sessionId, EmailUnverifiedCheck.INSTANCE);
        LiveData<Boolean> mailData = Transformations.map(this.sessionId, new MailSessionMapper<>());
        Checks.checkExpressionNotNull(mailData, "");
        this.sessionIsMail = mailData;
        LiveData<Boolean> mailAltData = Transformations.map(this.sessionId, new MailSessionAltMapper<>());
        Checks.checkExpressionNotNull(mailAltData, "");
        this.sessionIsMailAlt = mailAltData;
        LiveData<CashbackUserCreditCard> creditCardData = Transformations.map(this.userState, new CreditCardMapper<>());
        Checks.checkExpressionNotNull(creditCardData, "");
        this.creditCard = creditCardData;
        LiveData<String> cardNameData = Transformations.map(this.userState, new Function<User, String>() {
            @Override // androidx.arch.core.util.Function
            public final String apply(User user) {
                UserCashback cashback;
                CashbackUserCreditCard userCreditCard;
                String holderCardName;
                String label = null;
                // The label is built only when user, cashback, credit card and card name are all
                // non-null; it is formatted into the delete-card button text. Any missing link
                // gives "".
                if (!(user == null || (cashback = user.getCashback()) == null || (userCreditCard = cashback.getCreditCard()) == null || (holderCardName = userCreditCard.getCardName()) == null)) {
                    label = CashbackAccountViewModel.getResolver(CashbackAccountViewModel.this).formatString(R.string.cshbckVAS_ProfileDeleteCardButton, holderCardName);
                }
                return label == null ? "" : label;
            }
        });
        Checks.checkExpressionNotNull(cardNameData, "");
        this.cardName = cardNameData;
    }

    public final LiveData<String> getSessionTokenView() {
        return this.sessionTokenView;
    }

    public final LiveData<UiMessage> getMessages() {
        return this.messages;
    }

    public final LiveData<CashbackResult> getResults() {
        return this.results;
    }

    public final MutableLiveData<String> getNickname() {
        return this.nickname;
    }

    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<String> getBirthDate() {
        return this.birthDate;
    }

    public final MutableLiveData<GenderType> getGender() {
        return this.gender;
    }

    public final MutableLiveData<String> getName() {
        return this.name;
    }

    public final MutableLiveData<String> getAccountNumber() {
        return this.accountNumber;
    }

    public final LiveData<Boolean> getNotBank() {
        return this.notBank;
    }

    public final LiveData<Boolean> getBankClient360() {
        return this.bankClient360;
    }

    public final LiveData<Boolean> getHasNoCashbackData() {
        return this.hasNoCashbackData;
    }

    public final LiveData<String> getVisibleNicknameError() {
        return this.visibleNicknameError;
    }

    public final LiveData<String> getVisibleAccountNumberError() {
        return this.visibleAccountNumberError;
    }

    public final LiveData<String> getVisibleNameError() {
        return this.visibleNameError;
    }

    public final LiveData<Boolean> getAccountDuringChange() {
        return this.accountDuringChange;
    }

    public final LiveData<Boolean> getMissingCreditCard() {
        return this.missingCreditCard;
    }

    public final LiveData<String> getEmailError() {
        return this.emailError;
    }

    public final LiveData<Boolean> getEmailUnverified() {
        return this.emailUnverified;
    }

    public final LiveData<Boolean> getSessionIsMail() {
        return this.sessionIsMail;
    }

    public final LiveData<Boolean> getSessionIsMailAlt() {
        return this.sessionIsMailAlt;
    }

    public final LiveData<CashbackUserCreditCard> getCreditCard() {
        return this.creditCard;
    }

    public final LiveData<String> getCardName() {
        return this.cardName;
    }

    /**
     * When userState already holds a user, for example one restored from saved state, this only
     * refills the form fields and makes no request. Marker is a non-null sentinel meaning that
     * case was handled.
     */
    public final void loadUser() {
        Marker marker;
        User value = this.userState.getValue();
        if (value != null) {
            fillFields(value);
            marker = Marker.INSTANCE;
        } else {
            marker = null;
        }
        if (marker == null) {
            setContentPadding<UserPayload.Loaded> loadUserSingle = (setContentPadding<UserPayload.Loaded>) this.useCases.getLoadUserUseCase().invoke();
            CashbackAccountViewModel viewModel = this;
            // On subscribe the loading state starts. Results are observed on the main thread
            // because the handlers call LiveData.setValue, which must run there.
            CardViewApi17Impl disposable = loadUserSingle.ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
                onSubscribed(viewModel, subscription);
            }).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .extraCallback(loaded -> onUserLoaded(viewModel, loaded), throwable -> onUserLoadError(viewModel, throwable));
            Checks.checkNotNull(disposable, "");
            DisposableUtils.addTo(disposable, getDisposables());
        }
    }

    private static final void onSubscribed(CashbackAccountViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.startLoading();
    }

    /**
     * userState, sessionToken and sessionId are set before fillFields. fillFields then overwrites
     * any edited form fields with the loaded values.
     */
    private static final void onUserLoaded(CashbackAccountViewModel viewModel, UserPayload.Loaded loaded) {
        Checks.checkParameterNotNull(viewModel, "");
        UserPayload.Loaded loaded2 = loaded;
        viewModel.stopLoading();
        viewModel.userState.setValue(loaded2.getUser());
        viewModel.sessionToken.setValue(loaded2.getSessionToken());
        viewModel.sessionId.setValue(loaded2.getSessionId());
        viewModel.fillFields(loaded2.getUser());
    }

    private static final void onUserLoadError(CashbackAccountViewModel viewModel, Throwable throwable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.handleError(throwable);
    }

    public final void saveUser() {
        lambda$connect$0 saveCompletable = (lambda$connect$0) this.useCases.getSaveUserUseCase().invoke();
        CashbackAccountViewModel viewModel = this;
        // The save use case has no result value: subscription starts loading, completion stops it
        // and reloads, and an error shows the generic update-error message.
        CardViewApi17Impl disposable = saveCompletable.onMessageChannelReady(subscription -> onSaveStarted(viewModel, subscription))
                .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onNavigationEvent(() -> onSaveCompleted(viewModel), throwable -> onSaveError(viewModel, throwable));
        Checks.checkNotNull(disposable, "");
        DisposableUtils.addTo(disposable, getDisposables());
    }

    private static final void onSaveStarted(CashbackAccountViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.startLoading();
    }

    /**
     * Because userState normally already holds a user at this point, loadUser takes its cached
     * branch and refills the fields from that user instead of fetching again.
     */
    private static final void onSaveCompleted(CashbackAccountViewModel viewModel) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.stopLoading();
        viewModel.loadUser();
    }

    private static final void onSaveError(CashbackAccountViewModel viewModel, Throwable throwable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.stopLoading();
        viewModel.messageEvent.setValue(new UiMessage.Text(viewModel.resolver.getString(R.string.settings_data_update_error)));
    }

    /**
     * Runs the update only when canSubmit passes; otherwise it just raises the flag that reveals
     * the errors.
     */
    public final void submit() {
        if (canSubmit()) {
            // Clears the gate first, so errors shown by an earlier failed attempt disappear while
            // the request runs.
            this.loading.setValue(Boolean.FALSE);
            UpdateUserUseCase updateUserUseCase = this.useCases.getUpdateUserUseCase();
            // The update covers all data when the provider is not "Bank" and only cashback data
            // otherwise. A null notBank also selects Cashback.
            UserUpdate.Scope scope = Checks.areEqual(this.notBank.getValue(), Boolean.TRUE) ? UserUpdate.Scope.All : UserUpdate.Scope.Cashback;
            String value = this.nickname.getValue();
            if (value == null) {
                value = "";
            }
            GenderType value2 = this.gender.getValue();
            if (value2 == null) {
                value2 = GenderType.Male;
            }
            String value3 = this.birthDate.getValue();
            if (value3 == null) {
                value3 = "";
            }
            // Converts from the form's yyyy-MM-dd format to the timestamp pattern that fillFields
            // parses, reversing that method's conversion.
            String birthDateValue = Dates.reformat(value3, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String value4 = this.accountNumber.getValue();
            if (value4 == null) {
                value4 = "";
            }
            String value5 = this.name.getValue();
            setContentPadding<UserUpdate.Result> updateSingle = (setContentPadding<UserUpdate.Result>) updateUserUseCase.execute(scope, value, value2, birthDateValue, value4, value5 == null ? "" : value5);
            CashbackAccountViewModel viewModel = this;
            // checkedResult only asserts that the result is non-null and passes it on unchanged.
            CardViewApi17Impl disposable = updateSingle.extraCallback((io.reactivex.functions.Function<UserUpdate.Result, UserUpdate.Result>) result -> {
                return checkedResult(result);
            }).ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
                onSubmitStarted(viewModel, subscription);
            }).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .extraCallback(result -> onSubmitSuccess(viewModel, result), throwable -> onSubmitError(viewModel, throwable));
            Checks.checkNotNull(disposable, "");
            DisposableUtils.addTo(disposable, getDisposables());
            return;
        }
        // Setting the gate true lets the FlagGate combiners publish the current errors to the UI.
        this.loading.setValue(Boolean.TRUE);
    }

    private static final void onSubmitStarted(CashbackAccountViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.startLoading();
    }

    /**
     * A returned user means success. It replaces userState and then either emits
     * CashbackChangeSuccess, when the cashback account data is flagged as being changed, or shows
     * the data-updated message. Without a user, the result carries validation errors instead.
     */
    private static final void onSubmitSuccess(CashbackAccountViewModel viewModel, UserUpdate.Result result) {
        Checks.checkParameterNotNull(viewModel, "");
        UserUpdate.Result result2 = result;
        viewModel.stopLoading();
        User user = result2.getUser();
        if (user != null) {
            viewModel.userState.setValue(result2.getUser());
            UserCashback cashback = result2.getUser().getCashback();
            boolean duringChange = true;
            if (cashback == null || !cashback.isCashbackAccountDataDuringChange()) {
                duringChange = false;
            }
            if (duringChange) {
                viewModel.resultEvent.setValue(CashbackResult.CashbackChangeSuccess);
            } else {
                viewModel.messageEvent.setValue(new UiMessage.Text(viewModel.resolver.getString(R.string.settings_data_updated)));
            }
        } else {
            List<ValidationError> errors = result2.getErrors();
            Marker marker = null;
            if (errors != null) {
                // Only the first validation error is shown. A missing list, a missing first entry,
                // or a null or empty message falls back to the generic update-error text via the
                // null marker.
                ValidationError error = Lists.getOrNull(errors, 0);
                if (error != null) {
                    String text = error.getMessage();
                    if (text != null) {
                        boolean isEmpty = text.length() == 0;
                        if (!isEmpty) {
                            viewModel.messageEvent.setValue(new UiMessage.Text(text));
                            marker = Marker.INSTANCE;
                        }
                    }
                }
            }
            if (marker == null) {
                viewModel.messageEvent.setValue(new UiMessage.Text(viewModel.resolver.getString(R.string.settings_data_update_error)));
            }
        }
    }

    private static final void onSubmitError(CashbackAccountViewModel viewModel, Throwable throwable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.stopLoading();
        viewModel.messageEvent.setValue(new UiMessage.Text(viewModel.resolver.getString(R.string.settings_data_update_error)));
    }

    public final void requestCommunication() {
        setContentPadding<UserCommunication> communicationSingle = (setContentPadding<UserCommunication>) this.useCases.getCommunicationUseCase().invoke();
        CashbackAccountViewModel viewModel = this;
        // The fetched communication goes out as a Communication message; a failure goes to
        // handleError.
        CardViewApi17Impl disposable = communicationSingle.ICustomTabsCallback((Consumer<CardViewApi17Impl>) subscription -> {
            onCommunicationStarted(viewModel, subscription);
        }).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(userCommunication -> onCommunicationReceived(viewModel, userCommunication),
                        throwable -> onCommunicationError(viewModel, throwable));
        Checks.checkNotNull(disposable, "");
        DisposableUtils.addTo(disposable, getDisposables());
    }

    private static final void onCommunicationStarted(CashbackAccountViewModel viewModel, CardViewApi17Impl disposable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.startLoading();
    }

    private static final void onCommunicationReceived(CashbackAccountViewModel viewModel, UserCommunication userCommunication) {
        Checks.checkParameterNotNull(viewModel, "");
        UserCommunication userCommunication2 = userCommunication;
        viewModel.stopLoading();
        SingleEvent<UiMessage> singleEvent = viewModel.messageEvent;
        // Asserts the emitted communication is non-null before wrapping it.
        Checks.checkNotNull(userCommunication2, "");
        singleEvent.setValue(new UiMessage.Communication(userCommunication2));
    }

    private static final void onCommunicationError(CashbackAccountViewModel viewModel, Throwable throwable) {
        Checks.checkParameterNotNull(viewModel, "");
        viewModel.handleError(throwable);
    }

    /**
     * The nickname error blocks only when notBank is true, while the name and account errors
     * always block. A null error, as from a derived LiveData that has not computed yet, counts as
     * no error. Example: with notBank false, an invalid nickname alone still allows submit.
     */
    private final boolean canSubmit() {
        CharSequence value = this.nicknameError.getValue();
        if ((value == null || value.length() == 0) || !Checks.areEqual(this.notBank.getValue(), Boolean.TRUE)) {
            CharSequence value2 = this.nameError.getValue();
            if (value2 == null || value2.length() == 0) {
                CharSequence value3 = this.accountNumberError.getValue();
                if (value3 == null || value3.length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies user data into the editable fields. The birth date goes from the timestamp pattern to
     * yyyy-MM-dd, and a missing cashback block or null recipient or account number becomes "". The
     * parameter must be non-null because its getters are called directly.
     */
    private final void fillFields(User user) {
        String recipient;
        this.nickname.setValue(user.getDisplayName());
        this.email.setValue(user.getEmail());
        this.birthDate.setValue(Dates.reformat(user.getBirthdate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd"));
        this.gender.setValue(user.getGenderType());
        MutableLiveData<String> nameData = this.name;
        UserCashback cashback = user.getCashback();
        String accountNumberValue = "";
        if (cashback == null || (recipient = cashback.getCashbackRecipient()) == null) {
            recipient = accountNumberValue;
        }
        nameData.setValue(recipient);
        MutableLiveData<String> accountNumberData = this.accountNumber;
        UserCashback cashback2 = user.getCashback();
        if (cashback2 != null) {
            String cashbackAccountNumber = cashback2.getCashbackAccountNumber();
            if (cashbackAccountNumber != null) {
                accountNumberValue = cashbackAccountNumber;
            }
        }
        accountNumberData.setValue(accountNumberValue);
    }

    /**
     * Asserts that the mapped update result is non-null and returns it unchanged.
     */
    private static final UserUpdate.Result checkedResult(UserUpdate.Result result) {
        Checks.checkParameterNotNull(result, "");
        return result;
    }
}
