/*
 * Loads the consent groups for the VasConfirmationProcess screen and exposes them as LiveData,
 * together with the user's email and display name. It validates those two fields and saves the
 * chosen consents. loadConsents and submitConsents each start an asynchronous chain whose
 * callbacks run on the Android main thread and write back into the LiveData fields, moving
 * screenState through LOADING to CONTENT or to an error state. ConsentData carries the loaded list
 * together with the user taken from the save use case. submitConsents saves only when both
 * validation error fields end up null or empty.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.CardViewApi17Impl;
import o.getFinalY;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

public final class ConsentViewModel extends BaseViewModel {
    private final ConsentDataSource consentDataSource;
    private final ConsentSaveUseCase consentSaveUseCase;
    private final ConsentTracker consentTracker;
    /**
     * Drives which view is shown: every load and every submit sets it to LOADING first, then to
     * CONTENT or to the matching error state.
     */
    private final LiveData<ScreenState> screenState;
    private final LiveData<String> email;
    private final LiveData<String> displayName;
    /**
     * An empty string here means the field passed validation; submitConsents reads this and
     * displayNameError to decide whether to save.
     */
    private final LiveData<String> emailError;
    private final LiveData<String> displayNameError;
    private final LiveData<Boolean> isLoaded;
    private final LiveData<Boolean> isSavable;
    private final LiveData<List<GoodieConsentGroupModel>> importantGroups;
    private final LiveData<List<GoodieConsentGroupModel>> optionalGroups;
    /**
     * Set to true only after a successful save; it is a SingleLiveEvent rather than a plain
     * MutableLiveData.
     */
    private final LiveData<Boolean> submitted;

    public ConsentViewModel(ConsentDataSource consentDataSource, ConsentSaveUseCase consentSaveUseCase, ConsentTracker consentTracker) {
        super();
        this.consentDataSource = consentDataSource;
        this.consentSaveUseCase = consentSaveUseCase;
        this.consentTracker = consentTracker;
        // Each field is created as a MutableLiveData and exposed as LiveData, so the callbacks
        // below cast back to MutableLiveData to write; the two group lists and submitted get no
        // starting value here.
        this.screenState = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), ScreenState.CONTENT);
        this.email = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), "");
        this.displayName = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), "");
        this.emailError = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), "");
        this.displayNameError = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), "");
        LiveData<Boolean> isLoadedData = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), false);
        this.isLoaded = isLoadedData;
        this.isSavable = LiveDataDefaults.withDefault((MutableLiveData) new MutableLiveData(), false);
        this.importantGroups = new MutableLiveData();
        this.optionalGroups = new MutableLiveData();
        this.submitted = new SingleLiveEvent();
    }

    public final ConsentSaveUseCase getConsentSaveUseCase() {
        return this.consentSaveUseCase;
    }

    public final LiveData<ScreenState> getScreenState() {
        return this.screenState;
    }

    public final LiveData<String> getEmail() {
        return this.email;
    }

    public final LiveData<String> getDisplayName() {
        return this.displayName;
    }

    public final LiveData<String> getEmailError() {
        return this.emailError;
    }

    public final LiveData<String> getDisplayNameError() {
        return this.displayNameError;
    }

    public final LiveData<Boolean> isLoaded() {
        return this.isLoaded;
    }

    public final LiveData<Boolean> isSavable() {
        return this.isSavable;
    }

    public final LiveData<List<GoodieConsentGroupModel>> getImportantGroups() {
        return this.importantGroups;
    }

    public final LiveData<List<GoodieConsentGroupModel>> getOptionalGroups() {
        return this.optionalGroups;
    }

    public final LiveData<Boolean> getSubmitted() {
        return this.submitted;
    }

    public final void loadConsents() {
        ConsentViewModel viewModel = this;
        // The mapping step wraps the ConsentListOutput in ConsentData, which also reads the user
        // at that moment. LOADING is set when the chain is subscribed, and success or failure are
        // then handled by onConsentsLoaded or onLoadError after the switch to the main thread.
        CardViewApi17Impl disposable = consentDataSource.getConsents(GoodieConsentScreenType.VasConfirmationProcess)
                .extraCallback(output -> toConsentData(viewModel, output))
                .onMessageChannelReady(AndroidSchedulers.mainThread())
                .ICustomTabsCallback(it -> onLoadSubscribe(viewModel, it))
                .extraCallback(consentData -> onConsentsLoaded(viewModel, consentData), error -> onLoadError(viewModel, error));
        addDisposable(disposable);
    }

    private static final ConsentData toConsentData(ConsentViewModel viewModel, ConsentListOutput it) {
        return new ConsentData(viewModel, it);
    }

    private static final void onLoadSubscribe(ConsentViewModel viewModel, CardViewApi17Impl it) {
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.LOADING);
    }

    /**
     * Runs on success: publishes the split lists, returns the screen to CONTENT, then fills email
     * and display name from the user captured in ConsentData.
     */
    private static final void onConsentsLoaded(ConsentViewModel viewModel, ConsentData consentData) {
        String str = "";
        List<GoodieConsentGroupModel> list = consentData.getConsentData().getConsentItemList();
        Collection arrayList = new ArrayList();
        Collection collection = new ArrayList();
        // Splits the consent groups into important and optional ones
        for (Object next : list) {
            // Only the Important type goes to the first list; any other group type, including
            // null, goes to the optional list, and each list keeps the source order.
            if (((GoodieConsentGroupModel) next).getConsentGroupType() == GoodieConsentItemModel.GroupType.Important) {
                arrayList.add(next);
            } else {
                collection.add(next);
            }
        }
        getFinalY pair = new getFinalY<>((List) arrayList, (List) collection);
        List list2 = (List) pair.onMessageChannelReady();
        List<GoodieConsentGroupModel> list3 = (List) pair.ICustomTabsCallback();
        ((MutableLiveData) viewModel.getImportantGroups()).setValue(list2);
        ((MutableLiveData) viewModel.getOptionalGroups()).setValue(list3);
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.CONTENT);
        // A null email becomes an empty string, whereas the display name is passed on as is and
        // may be null.
        String userEmail = consentData.getUser().getEmail();
        viewModel.setEmail(userEmail != null ? userEmail : str);
        viewModel.setDisplayName(consentData.getUser().getDisplayName());
    }

    private static final void onLoadError(ConsentViewModel viewModel, Throwable it) {
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.LOAD_DETAILS_ERROR);
    }

    public final void setEmail(String str) {
        ((MutableLiveData) this.email).setValue(str);
    }

    public final void setDisplayName(String str) {
        ((MutableLiveData) this.displayName).setValue(str);
    }

    /**
     * Validates the current email, treating a missing value as an empty string, and stores the
     * data source's message; a null result is stored as an empty string, which means valid.
     */
    public final void validateEmail() {
        MutableLiveData<String> mutableLiveData = (MutableLiveData<String>) this.emailError;
        ConsentDataSource consentDataSource = this.consentDataSource;
        String str = (String) this.email.getValue();
        if (str == null) {
            str = "";
        }
        String error = consentDataSource.validateEmail(str);
        if (error == null) {
            error = "";
        }
        ((MutableLiveData) mutableLiveData).setValue(error);
    }

    /**
     * Same rules as validateEmail, applied to the display name and displayNameError.
     */
    public final void validateDisplayName() {
        MutableLiveData<String> mutableLiveData = (MutableLiveData<String>) this.displayNameError;
        ConsentDataSource consentDataSource = this.consentDataSource;
        String str = (String) this.displayName.getValue();
        if (str == null) {
            str = "";
        }
        String error = consentDataSource.validateDisplayName(str);
        if (error == null) {
            error = "";
        }
        ((MutableLiveData) mutableLiveData).setValue(error);
    }

    /**
     * Runs both validations first so each error field reflects the latest input; if either error
     * is non-empty, nothing is saved and only the error messages change.
     */
    public final void submitConsents(List<? extends ConsentSaveGroupModel> list) {
        validateEmail();
        validateDisplayName();
        String emailErrorValue = this.emailError.getValue();
        if (emailErrorValue == null || emailErrorValue.length() == 0) {
            String displayNameErrorValue = this.displayNameError.getValue();
            if (displayNameErrorValue == null || displayNameErrorValue.length() == 0) {
                ConsentViewModel viewModel = this;
                // On subscribe the screen shows LOADING; completion goes to onSubmitted and
                // failure to onSubmitError, after the switch to the main thread.
                CardViewApi17Impl disposable = consentSaveUseCase.saveConsents(list)
                        .extraCallbackWithResult(AndroidSchedulers.mainThread())
                        .onMessageChannelReady(it -> onSubmitSubscribe(viewModel, it))
                        .onNavigationEvent(() -> onSubmitted(viewModel), error -> onSubmitError(viewModel, error));
                addDisposable(disposable);
            }
        }
    }

    private static final void onSubmitSubscribe(ConsentViewModel viewModel, CardViewApi17Impl it) {
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.LOADING);
    }

    /**
     * CONTENT is restored before submitted fires, so observers reacting to submitted already see
     * the content state.
     */
    private static final void onSubmitted(ConsentViewModel viewModel) {
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.CONTENT);
        ((MutableLiveData) viewModel.getSubmitted()).setValue(Boolean.TRUE);
    }

    private static final void onSubmitError(ConsentViewModel viewModel, Throwable it) {
        ((MutableLiveData) viewModel.getScreenState()).setValue(ScreenState.SUBMIT_ERROR);
    }

    /**
     * Pairs the consent list with the user; the user is fetched from the save use case in the
     * constructor, so it is the user at the moment the list arrives, not when it is shown.
     */
    public static final class ConsentData {
        private final User user;
        private final ConsentListOutput consentData;

        ConsentData(ConsentViewModel consentViewModel, ConsentListOutput consentListOutput) {
            this.user = consentViewModel.getConsentSaveUseCase().getUser();
            this.consentData = consentListOutput;
        }

        public final User getUser() {
            return this.user;
        }

        public final ConsentListOutput getConsentData() {
            return this.consentData;
        }
    }

    /**
     * LOAD_DETAILS_ERROR is set only by a failed load and SUBMIT_ERROR only by a failed save.
     */
    public enum ScreenState {
        CONTENT,
        LOADING,
        LOAD_DETAILS_ERROR,
        SUBMIT_ERROR
    }
}
