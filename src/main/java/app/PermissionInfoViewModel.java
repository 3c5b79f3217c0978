package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import o.BaseViewModel;
import o.Injector;
import o.IoScheduler;
import o.MainScheduler;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.output.CashbackSendWithdrawalOutput;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.transaction.CashbackSendWithdrawalInput;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;

/**
 * The withdrawal form's view model: loads the withdrawal details (amount, saved recipient and
 * account, card) and sends the withdrawal with the form's values and the details' token.
 */
public final class PermissionInfoViewModel extends BaseViewModel<PermissionInfoViewModel.ViewState> {
    /** The two error states tell a failed details load apart from a failed submit. */
    public enum ViewState {
        LOADING,
        CONTENT,
        DETAILS_ERROR,
        SUBMIT_ERROR
    }

    private final GoodieService repository = Injector.<GoodieService>inject(GoodieService.class).getValue();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> nameAndSurname = new MutableLiveData<>();
    private final MutableLiveData<String> accountNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fieldsEditable = new MutableLiveData<>();
    private final MutableLiveData<CashbackUserCreditCard> card = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkboxVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkboxChecked = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> editEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> noticeVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amountLimitReached = new MutableLiveData<>();
    private final MutableLiveData<UserCommunication> communication = new MutableLiveData<>();
    private CashbackWithdrawalDetailsOutput details;

    public LiveData<ViewState> getViewState() {
        return getState();
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<String> getNameAndSurname() {
        return nameAndSurname;
    }

    public LiveData<String> getAccountNumber() {
        return accountNumber;
    }

    public LiveData<Boolean> getFieldsEditable() {
        return fieldsEditable;
    }

    public LiveData<CashbackUserCreditCard> getCard() {
        return card;
    }

    public LiveData<Boolean> getCheckboxVisible() {
        return checkboxVisible;
    }

    public LiveData<Boolean> getCheckboxChecked() {
        return checkboxChecked;
    }

    public LiveData<Boolean> getEditEnabled() {
        return editEnabled;
    }

    public LiveData<Boolean> getNoticeVisible() {
        return noticeVisible;
    }

    public LiveData<Boolean> getAmountLimitReached() {
        return amountLimitReached;
    }

    public LiveData<UserCommunication> getCommunication() {
        return communication;
    }

    /** Loads the details: LOADING, then CONTENT with the fields filled, or DETAILS_ERROR. */
    public void load() {
        setState(ViewState.LOADING);
        showLoading();
        disposables.add(repository.getCashbackWithdrawalDetails()
                                  .subscribeOn(IoScheduler.get())
                                  .observeOn(MainScheduler.get())
                                  .subscribe(this::onDetailsLoaded, error -> setState(ViewState.DETAILS_ERROR)));
    }

    private void onDetailsLoaded(CashbackWithdrawalDetailsOutput output) {
        details = output;
        String recipient = output.getWithdrawalRecipient();
        String account = output.getWithdrawalAccountNumber();
        // Without saved account data the user types it in, and may ask to save it.
        boolean missing = account == null || account.isEmpty();
        title.setValue(output.getWithdrawalAmount());
        nameAndSurname.setValue(recipient == null ? "" : recipient);
        accountNumber.setValue(missing ? "" : account);
        fieldsEditable.setValue(missing);
        checkboxVisible.setValue(missing);
        // Account data that is being changed can't be edited again until the change is done.
        editEnabled.setValue(!output.isAccountDataDuringChange());
        noticeVisible.setValue(output.isAccountDataDuringChange());
        card.setValue(output.getCreditCard());
        setState(ViewState.CONTENT);
        if (output.isWithdrawalAmountCut()) {
            amountLimitReached.setValue(true);
        }
    }

    public void onNameChanged(String value) {
        nameAndSurname.setValue(value);
    }

    public void onAccountNumberChanged(String value) {
        accountNumber.setValue(value);
    }

    public void setChecked(boolean checked) {
        checkboxChecked.setValue(checked);
    }

    /** Sends the withdrawal with the loaded details' token; the answer's communication is shown. */
    public void submit() {
        if (details == null) {
            return;
        }
        String account = accountNumber.getValue();
        CashbackSendWithdrawalInput input = new CashbackSendWithdrawalInput(
                account == null ? null : account.replace(" ", ""), nameAndSurname.getValue(),
                Boolean.TRUE.equals(checkboxChecked.getValue()), details.getWithdrawalToken());
        setState(ViewState.LOADING);
        showLoading();
        disposables.add(repository.sendCashbackWithdrawal(input)
                                  .subscribeOn(IoScheduler.get())
                                  .observeOn(MainScheduler.get())
                                  .subscribe(this::onSubmitted, error -> setState(ViewState.SUBMIT_ERROR)));
    }

    private void onSubmitted(CashbackSendWithdrawalOutput output) {
        setState(ViewState.CONTENT);
        if (output.getCommonServiceOutput() != null) {
            communication.setValue(output.getCommonServiceOutput().getUserCommunication());
        }
    }
}
