/*
 * Holds the state of the cashback withdrawal form and runs its two server calls. loadDetails
 * fetches the withdrawal details, fills the recipient, account number, amount, credit card and
 * flag LiveData from them, and keeps the details object. submit may run only after that has
 * succeeded, because it sends the stored withdrawal token with the current account number and
 * recipient. Both calls set state to LOADING when they subscribe, receive results on the Android
 * main thread and end in CONTENT, or in DETAILS_ERROR or SUBMIT_ERROR. Their subscriptions go into
 * the inherited disposables bag, and the view writes form edits back through the setters.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;

public final class CashbackWithdrawalViewModel extends BaseViewModel {
    /**
     * accountNumberMissingLive is the same object as accountNumberMissing under a second name;
     * accountNumberPresent is derived from it and is recomputed only while something observes it.
     */
    private final LiveData<Boolean> accountNumberMissingLive;
    private final LiveData<Boolean> accountNumberPresent;
    private final MutableLiveData<String> accountNumber;
    private final MutableLiveData<Boolean> accountNumberMissing;
    private final MutableLiveData<String> amount;
    private final MutableLiveData<Boolean> amountCut;
    private final MutableLiveData<CashbackUserCreditCard> creditCard;
    private final MutableLiveData<Boolean> creditCardRequired;
    private final MutableLiveData<Boolean> canSubmit;
    private final MutableLiveData<Boolean> formValid;
    private final MutableLiveData<String> recipient;
    private final WithdrawalRepository repository;
    private final MutableLiveData<LoadState> state;
    private final MutableLiveData<UserCommunication> userCommunication;
    private final UserSession userSession;
    /**
     * Set only by onDetailsLoaded; submit reads the withdrawal token from it and throws if details
     * have not been loaded.
     */
    private CashbackWithdrawalDetailsOutput withdrawalDetails;

    /**
     * LOADING is set when either call subscribes, DETAILS_ERROR and SUBMIT_ERROR by the matching
     * error handler, and CONTENT when either call succeeds.
     */
    public enum LoadState {
        LOADING,
        CONTENT,
        DETAILS_ERROR,
        SUBMIT_ERROR
    }

    public CashbackWithdrawalViewModel(WithdrawalRepository repository, UserSession userSession) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(userSession, "");
        this.repository = repository;
        this.userSession = userSession;
        // The initial state is CONTENT, not LOADING, so nothing appears to load until loadDetails
        // subscribes.
        this.state = LiveDataUtils.withValue(new MutableLiveData(), LoadState.CONTENT);
        this.amount = LiveDataUtils.withValue(new MutableLiveData(), "");
        this.recipient = LiveDataUtils.withValue(new MutableLiveData(), "");
        this.accountNumber = LiveDataUtils.withValue(new MutableLiveData(), "");
        // creditCardRequired, accountNumberMissing, canSubmit, amountCut and userCommunication
        // start with no value, so their observers get nothing until details load or a submission
        // returns.
        this.creditCardRequired = new MutableLiveData<>();
        this.creditCard = LiveDataUtils.withValue(new MutableLiveData(), null);
        this.accountNumberMissing = new MutableLiveData<>();
        // NegateBoolean unboxes and negates each value, so setting accountNumberMissing to true
        // makes accountNumberPresent emit false.
        LiveData<Boolean> map = Transformations.map(this.accountNumberMissing, new NegateBoolean());
        Intrinsics.checkExpressionValueIsNotNull(map, "");
        this.accountNumberPresent = map;
        this.formValid = LiveDataUtils.withValue(new MutableLiveData(), Boolean.FALSE);
        this.accountNumberMissingLive = this.accountNumberMissing;
        this.canSubmit = new MutableLiveData<>();
        this.amountCut = new MutableLiveData<>();
        this.userCommunication = new MutableLiveData<>();
    }

    public final UserSession getUserSession() {
        return this.userSession;
    }

    public final LiveData<LoadState> getState() {
        return this.state;
    }

    public final LiveData<String> getAmount() {
        return this.amount;
    }

    public final LiveData<String> getRecipient() {
        return this.recipient;
    }

    public final LiveData<String> getAccountNumber() {
        return this.accountNumber;
    }

    public final LiveData<Boolean> getCreditCardRequired() {
        return this.creditCardRequired;
    }

    public final LiveData<CashbackUserCreditCard> getCreditCard() {
        return this.creditCard;
    }

    public final LiveData<Boolean> getAccountNumberMissing() {
        return this.accountNumberMissing;
    }

    public final LiveData<Boolean> getAccountNumberPresent() {
        return this.accountNumberPresent;
    }

    public final LiveData<Boolean> getFormValid() {
        return this.formValid;
    }

    public final LiveData<Boolean> getAccountNumberMissingLive() {
        return this.accountNumberMissingLive;
    }

    public final LiveData<Boolean> getCanSubmit() {
        return this.canSubmit;
    }

    public final LiveData<Boolean> getAmountCut() {
        return this.amountCut;
    }

    public final LiveData<UserCommunication> getUserCommunication() {
        return this.userCommunication;
    }

    /**
     * The subscribe callback runs before the request starts, so the state is LOADING first;
     * success and error arrive on the main thread, where setValue is allowed.
     */
    public final void loadDetails() {
        CashbackWithdrawalViewModel viewModel = this;
        this.disposables.ICustomTabsCallback(this.repository.getWithdrawalDetails()
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback((Consumer<CardViewApi17Impl>) disposable -> {
            onDetailsSubscribed(viewModel, disposable);
        }).extraCallback(output -> onDetailsLoaded(viewModel, output), error -> onDetailsError(viewModel, error)));
    }

    private static final void onDetailsSubscribed(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        cashbackWithdrawalViewModel.state.setValue(LoadState.LOADING);
    }

    /**
     * Copies the details into the form. A null recipient or account number becomes an empty
     * string, and accountNumberMissing is true when the account number is null or empty, so ""
     * gives true and "123" gives false.
     */
    private static final void onDetailsLoaded(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, CashbackWithdrawalDetailsOutput cashbackWithdrawalDetailsOutput) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        String withdrawalRecipient = cashbackWithdrawalDetailsOutput.getWithdrawalRecipient();
        if (withdrawalRecipient == null) {
            withdrawalRecipient = "";
        }
        cashbackWithdrawalViewModel.setRecipient(withdrawalRecipient);
        String withdrawalAccountNumber = cashbackWithdrawalDetailsOutput.getWithdrawalAccountNumber();
        if (withdrawalAccountNumber == null) {
            withdrawalAccountNumber = "";
        }
        cashbackWithdrawalViewModel.setAccountNumber(withdrawalAccountNumber);
        MutableLiveData<Boolean> accountNumberMissing = cashbackWithdrawalViewModel.accountNumberMissing;
        CharSequence accountNumberText = cashbackWithdrawalDetailsOutput.getWithdrawalAccountNumber();
        boolean required = true;
        accountNumberMissing.setValue(Boolean.valueOf(accountNumberText == null || accountNumberText.length() == 0));
        cashbackWithdrawalViewModel.amount.setValue(cashbackWithdrawalDetailsOutput.getWithdrawalAmount());
        Intrinsics.checkNotNullExpressionValue(cashbackWithdrawalDetailsOutput, "");
        cashbackWithdrawalViewModel.withdrawalDetails = cashbackWithdrawalDetailsOutput;
        cashbackWithdrawalViewModel.canSubmit.setValue(Boolean.valueOf(Intrinsics.areEqual(cashbackWithdrawalViewModel.getAccountNumberMissing().getValue(), true)));
        // The state becomes CONTENT before amountCut, creditCardRequired and creditCard are set,
        // so observers of those receive their values after the content state.
        cashbackWithdrawalViewModel.state.setValue(LoadState.CONTENT);
        // amountCut is written only when the amount was cut; otherwise it keeps its earlier value,
        // which is unset on the first load.
        if (cashbackWithdrawalDetailsOutput.isWithdrawalAmountCut()) {
            cashbackWithdrawalViewModel.amountCut.setValue(true);
        }
        // A card is required unless the details contain a card and the session user has one. No
        // card in the details gives true whatever the user holds, while a card plus
        // getHasCreditCard() true gives false. When a card is present the session user must be
        // non-null, or checkNotNull throws.
        MutableLiveData<Boolean> creditCardRequired = cashbackWithdrawalViewModel.creditCardRequired;
        if (cashbackWithdrawalDetailsOutput.getCreditCard() != null) {
            User user = cashbackWithdrawalViewModel.getUserSession().getUser();
            Intrinsics.checkNotNull(user);
            if (user.getHasCreditCard()) {
                required = false;
            }
        }
        creditCardRequired.setValue(Boolean.valueOf(required));
        cashbackWithdrawalViewModel.creditCard.setValue(cashbackWithdrawalDetailsOutput.getCreditCard());
    }

    private static final void onDetailsError(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        cashbackWithdrawalViewModel.state.setValue(LoadState.DETAILS_ERROR);
    }

    /**
     * The setters reject null and use setValue, so they must be called on the main thread.
     */
    public final void setRecipient(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.recipient.setValue(value);
    }

    public final void setAccountNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "");
        this.accountNumber.setValue(value);
    }

    public final void setFormValid(boolean valid) {
        this.formValid.setValue(Boolean.valueOf(valid));
    }

    /**
     * Throws if called before onDetailsLoaded has stored the details. The last argument is true
     * only when the account number was missing from the details and the form is marked valid; a
     * null in either LiveData counts as false.
     */
    public final void submit() {
        DisposableBag disposables = this.disposables;
        WithdrawalRepository withdrawalRepository = this.repository;
        CashbackWithdrawalDetailsOutput cashbackWithdrawalDetailsOutput = this.withdrawalDetails;
        if (cashbackWithdrawalDetailsOutput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cashbackWithdrawalDetailsOutput = null;
        }
        CashbackWithdrawalViewModel viewModel = this;
        disposables.ICustomTabsCallback(withdrawalRepository.sendWithdrawal(cashbackWithdrawalDetailsOutput.getWithdrawalToken(), (String) getAccountNumber().getValue(), (String) getRecipient().getValue(), Intrinsics.areEqual(getAccountNumberMissing().getValue(), true) && Intrinsics.areEqual(getFormValid().getValue(), true))
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .ICustomTabsCallback((Consumer<CardViewApi17Impl>) disposable -> {
            onSubmitSubscribed(viewModel, disposable);
        }).extraCallback(output -> onSubmitted(viewModel, output), error -> onSubmitError(viewModel, error)));
    }

    private static final void onSubmitSubscribed(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, CardViewApi17Impl disposable) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        cashbackWithdrawalViewModel.state.setValue(LoadState.LOADING);
    }

    /**
     * Returns the state to CONTENT and then publishes the user communication from the response's
     * common output to observers.
     */
    private static final void onSubmitted(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, CashbackSendWithdrawalOutput cashbackSendWithdrawalOutput) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        cashbackWithdrawalViewModel.state.setValue(LoadState.CONTENT);
        cashbackWithdrawalViewModel.userCommunication.setValue(cashbackSendWithdrawalOutput.getCommonServiceOutput().getUserCommunication());
    }

    private static final void onSubmitError(CashbackWithdrawalViewModel cashbackWithdrawalViewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(cashbackWithdrawalViewModel, "");
        cashbackWithdrawalViewModel.state.setValue(LoadState.SUBMIT_ERROR);
    }
}
