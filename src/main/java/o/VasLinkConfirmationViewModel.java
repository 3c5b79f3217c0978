/*
 * loadDetails fetches the consents and the user together, fills the two fields and splits the
 * consent groups into the important ones (first) and the rest (second). submit validates the field
 * values as last set, saves the consents and then confirms the link. viewState moves from LOADING
 * to CONTENT or to one of the two errors. userId is set only by loadDetails, so submit relies on a
 * finished load.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.MilleUser;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;

/**
 * The bank (VAS) link confirmation: the signed-in account's e-mail (first field) and name (second field), editable
 * where the account has none, and the link's consents (the important groups apart); submitting checks both fields,
 * saves the consents and confirms the bank link of the account with them.
 */
public final class VasLinkConfirmationViewModel extends ViewModel {

    /**
     * CONTENT is set both after a successful load and after a successful submit.
     */
    public enum ViewState {
        LOADING,
        LOAD_DETAILS_ERROR,
        CONTENT,
        SUBMIT_ERROR
    }

    private final app.LoginRegisterRepositoryApi authRepository;
    private final AuthManager authManager;
    private final BankUserRepository bankUserRepository;
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    /**
     * Holds the e-mail. It is set by showUser and by onFirstFieldChanged, and submit reads it.
     */
    private final MutableLiveData<String> firstFieldText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> firstFieldEnabled = new MutableLiveData<>();
    /**
     * An empty string means no error. Both an edit and a submit overwrite it.
     */
    private final MutableLiveData<String> firstFieldError = new MutableLiveData<>();
    private final MutableLiveData<String> secondFieldText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> secondFieldEnabled = new MutableLiveData<>();
    private final MutableLiveData<String> secondFieldError = new MutableLiveData<>();
    /**
     * Consent groups of type Important. All other groups go to secondConsents.
     */
    private final MutableLiveData<List<GoodieConsentGroupModel>> firstConsents = new MutableLiveData<>();
    private final MutableLiveData<List<GoodieConsentGroupModel>> secondConsents = new MutableLiveData<>();
    /**
     * Set to true only after the bank link is confirmed; nothing here sets it to false.
     */
    private final MutableLiveData<Boolean> linkSuccess = new MutableLiveData<>();
    /**
     * Holds the load and submit subscriptions so that onCleared can dispose of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by showUser during loadDetails and null before then. submit puts it into the MilleUser
     * as it is.
     */
    private String userId;

    public VasLinkConfirmationViewModel(app.LoginRegisterRepositoryApi authRepository, AuthManager authManager, BankUserRepository bankUserRepository) {
        this.authRepository = authRepository;
        this.authManager = authManager;
        this.bankUserRepository = bankUserRepository;
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    public LiveData<String> getFirstFieldText() {
        return firstFieldText;
    }

    public LiveData<Boolean> getFirstFieldEnabled() {
        return firstFieldEnabled;
    }

    public LiveData<String> getFirstFieldError() {
        return firstFieldError;
    }

    public LiveData<String> getSecondFieldText() {
        return secondFieldText;
    }

    public LiveData<Boolean> getSecondFieldEnabled() {
        return secondFieldEnabled;
    }

    public LiveData<String> getSecondFieldError() {
        return secondFieldError;
    }

    public LiveData<List<GoodieConsentGroupModel>> getFirstConsents() {
        return firstConsents;
    }

    public LiveData<List<GoodieConsentGroupModel>> getSecondConsents() {
        return secondConsents;
    }

    public LiveData<Boolean> getLinkSuccess() {
        return linkSuccess;
    }

    public void loadDetails() {
        viewState.setValue(ViewState.LOADING);
        // zip waits for both requests, and if either fails the state becomes LOAD_DETAILS_ERROR.
        // The combiner runs before observeOn, so it uses postValue, while the final state is set
        // on the main thread.
        disposables.add(Single.zip(authRepository.getConsents(GoodieConsentScreenType.VasConfirmationProcess), authRepository.getUser(),
                (consents, output) -> {
                    showUser(output.getUser());
                    List<GoodieConsentGroupModel> first = new ArrayList<>();
                    List<GoodieConsentGroupModel> second = new ArrayList<>();
                    // Each group lands in exactly one list, chosen by its group type.
                    for (GoodieConsentGroupModel group : consents.getConsentItemList()) {
                        (group.getConsentGroupType() == GoodieConsentItemModel.GroupType.Important ? first : second).add(group);
                    }
                    firstConsents.postValue(first);
                    secondConsents.postValue(second);
                    // The true only marks completion; the success callback ignores it.
                    return true;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                done -> viewState.setValue(ViewState.CONTENT), error -> viewState.setValue(ViewState.LOAD_DETAILS_ERROR)));
    }

    private void showUser(User user) {
        userId = user.getId();
        // A missing e-mail or name becomes "", so the field shows empty and stays editable.
        String email = user.getEmail() == null ? "" : user.getEmail();
        String name = user.getFirstName() == null ? "" : user.getFirstName();
        firstFieldText.postValue(email);
        // A field is editable only when the account has no value for it. For example, a stored
        // e-mail locks the field, while null gives "" and unlocks it.
        firstFieldEnabled.postValue(email.isEmpty());
        secondFieldText.postValue(name);
        secondFieldEnabled.postValue(name.isEmpty());
    }

    public void onFirstFieldChanged(String text) {
        // Uses setValue, so it must run on the main thread. It keeps the model's copy in step with
        // the input that submit reads.
        firstFieldText.setValue(text);
        // Typing clears the error from the last submit.
        firstFieldError.setValue("");
    }

    public void onSecondFieldChanged(String text) {
        secondFieldText.setValue(text);
        secondFieldError.setValue("");
    }

    /** Both fields checked first; with no error the consents are saved and the account's bank link confirmed. */
    public void submit(List<ConsentSaveGroupModel> consents) {
        // A field that was never set is read as "".
        String email = valueOf(firstFieldText);
        String name = valueOf(secondFieldText);
        // A null result means the value passed, as the checks below rely on.
        String emailError = authManager.validateEmail(email);
        String nameError = authManager.validateNick(name);
        // Both errors are set before returning, so the user sees every problem at once.
        firstFieldError.setValue(emailError == null ? "" : emailError);
        secondFieldError.setValue(nameError == null ? "" : nameError);
        // Returns before LOADING, so the screen stays as it is.
        if (emailError != null || nameError != null) {
            return;
        }
        viewState.setValue(ViewState.LOADING);
        // Only the id, the name and the e-mail are filled in; every other argument is null.
        MilleUser user = new MilleUser(userId, null, name, null, null, null, null, email, null, null);
        // andThen starts the link confirmation only after the consents are saved. A failure in
        // either step ends in SUBMIT_ERROR.
        disposables.add(Completable.wrap(authRepository.saveConsents(new ConsentSaveInput(consents, GoodieConsentScreenType.VasConfirmationProcess)))
                .andThen(Single.wrap(bankUserRepository.confirmBankUserLink(user)))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(output -> {
                    // The state returns to CONTENT before linkSuccess fires.
                    viewState.setValue(ViewState.CONTENT);
                    linkSuccess.setValue(true);
                }, error -> viewState.setValue(ViewState.SUBMIT_ERROR)));
    }

    private static String valueOf(LiveData<String> field) {
        // Null becomes "", so the validators never receive null from here.
        return field.getValue() == null ? "" : field.getValue();
    }

    @Override
    protected void onCleared() {
        // Disposes of any running load or submit so that its callbacks no longer update this
        // model's LiveData.
        disposables.clear();
    }
}
