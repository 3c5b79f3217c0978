/*
 * Backs a screen that shows the account email and submits confirm, change-email and
 * change-email-with-password requests. load fills email from the cached user, or refreshes the
 * user first. Each request, once subscribed, sets viewState to LOADING and clears message, then
 * returns to CONTENT and either fires success or routes the throwable through handleError. Mutable
 * fields stay private, and each is exposed through a read-only LiveData getter, with email and
 * errorMessage filtered by distinctUntilChanged.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import pl.ixvenia.datasource.model.response.User;

public final class PaneViewModel extends BaseViewModel {

    /**
     * Source of confirmEmail, changeEmail and changeEmailWithPassword. Each result is subscribed
     * with one completion callback and one error callback.
     */
    private final AccountRepository title;
    private final UserRepository userRepository;
    private final ResourceProvider resources;
    private final MutableLiveData<ViewState> viewStateMutable;
    private final LiveData<ViewState> viewState;
    private final MutableLiveData<String> emailMutable;
    private final LiveData<String> email;
    private final MutableLiveData<String> errorMessageMutable;
    private final LiveData<String> errorMessage;
    private final MutableLiveData<String> messageMutable;
    private final LiveData<String> message;

    /**
     * errorText, finishedEvent and successEvent are written only by the handlers below. Callers
     * receive them only as LiveData.
     */
    private final SingleLiveEvent<String> errorText;
    private final LiveData<String> errorTextLive;

    private final SingleLiveEvent<Boolean> finishedEvent;
    private final LiveData<Boolean> finished;

    private final SingleLiveEvent<Boolean> successEvent;
    private final LiveData<Boolean> success;

    public PaneViewModel(
            AccountRepository title,
            UserRepository userRepository,
            ResourceProvider resources) {

        super();
        this.title = title;
        this.userRepository = userRepository;
        this.resources = resources;

        // Start values are LOADING for viewState and empty strings for email, errorMessage and
        // message, so an observer gets a value as soon as it attaches.
        viewStateMutable = LiveDataExtensions.withInitialValue(new MutableLiveData(), (ViewState) (ViewState.LOADING));
        viewState = viewStateMutable;
        emailMutable = LiveDataExtensions.withInitialValue(new MutableLiveData(), "");
        // Observers of email are notified only when the address changes. For example, setting the
        // same address twice notifies once.
        LiveData data = Transformations.distinctUntilChanged(emailMutable);
        email = data;
        errorMessageMutable = LiveDataExtensions.withInitialValue(new MutableLiveData(), "");
        LiveData data1 = Transformations.distinctUntilChanged(errorMessageMutable);
        errorMessage = data1;
        messageMutable = LiveDataExtensions.withInitialValue(new MutableLiveData(), "");
        message = messageMutable;
        errorText = new SingleLiveEvent<>();
        errorTextLive = errorText;
        finishedEvent = new SingleLiveEvent<>();
        finished = finishedEvent;
        successEvent = new SingleLiveEvent<>();
        success = successEvent;
    }


    public final LiveData<ViewState> getViewState() {
        return this.viewState;
    }


    public final LiveData<String> getEmail() {
        return this.email;
    }


    public final LiveData<String> getErrorMessage() {
        return this.errorMessage;
    }


    public final LiveData<String> getMessage() {
        return this.message;
    }


    public final LiveData<String> getErrorText() {
        return this.errorTextLive;
    }


    public final LiveData<Boolean> getFinished() {
        return this.finished;
    }


    public final LiveData<Boolean> getSuccess() {
        return this.success;
    }


    // Uses the cached user when available, otherwise refreshes it first.
    public final void load() {
        User user = userRepository.getCachedUser();
        UnitValue result = null;
        // result doubles as a flag: it stays null only when no cached user exists, and that
        // selects the refresh branch below.
        if (user != null) {
            viewStateMutable.setValue(ViewState.CONTENT);
            // The cached address is set as is, even if null. showEmail, by contrast, substitutes
            // an empty string for null.
            emailMutable.setValue(user.getEmail());
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            viewStateMutable.setValue(ViewState.LOADING);
            PaneViewModel viewModel = this;
            // On success, showEmail reads the cache again rather than a value from the refresh. On
            // failure, the screen still ends in CONTENT, with an error text.
            getDisposables().add(this.userRepository.refreshUser().observeOn(UiSchedulers.mainThread()).subscribe(() -> showEmail(viewModel), e -> showEmailError(viewModel, e)));
        }
    }


    /**
     * Writes errorMessageMutable, whose value confirm sends as its second argument.
     */
    public final void setMessage(String message) {
        errorMessageMutable.setValue(message);
    }


    public final void confirm() {
        String m = "";
        String el = "";
        PaneViewModel viewModel = this;
        // getValue on the distinctUntilChanged views can be null, for example while nothing
        // observes them, so both fall back to empty strings. doOnSubscribe runs on the calling
        // thread, so confirm must be called on the main thread.
        SubscriptionHandle err = title.confirmEmail(
                this.email.getValue() != null ? this.email.getValue() : m,
                this.errorMessage.getValue() != null ? this.errorMessage.getValue() : el)
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe(it -> onConfirmStarted(this, it))
                .subscribe(() -> onConfirmCompleted(viewModel), e -> onConfirmFailed(this, e));
        addDisposable(err);
    }


    public final void changeEmail(String newEmail) {
        PaneViewModel viewModel = this;
        SubscriptionHandle err = title.changeEmail(newEmail).observeOn(UiSchedulers.mainThread())
                .doOnSubscribe(it -> onChangeEmailStarted(this, it))
                .subscribe(() -> onChangeEmailCompleted(viewModel), e -> onChangeEmailFailed(viewModel, e));
        addDisposable(err);
    }


    public final void changeEmailWithPassword(String password, String newEmail) {
        PaneViewModel viewModel = this;
        // The parameters arrive as (password, newEmail), but the repository takes (newEmail,
        // password). Keep this order when changing either signature.
        SubscriptionHandle err = title.changeEmailWithPassword(newEmail, password)
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe(it -> onChangeEmailWithPasswordStarted(this, it))
                .subscribe(() -> onChangeEmailWithPasswordCompleted(viewModel), e -> onChangeEmailWithPasswordFailed(this, e));
        addDisposable(err);
    }

    /**
     * Runs after a successful refresh. A missing user or a null address yields an empty email.
     */
    private static final void showEmail(PaneViewModel viewModel) {
        String el = "";
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        User user = viewModel.userRepository.getCachedUser();
        if (user != null) {
            String userEmail = user.getEmail();
            if (userEmail != null) {
                el = userEmail;
            }
        }
        viewModel.emailMutable.setValue(el);
    }

    private static final void showEmailError(PaneViewModel viewModel, Throwable throwable) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        // The throwable is not inspected: every refresh failure shows the same generic server
        // connection text.
        viewModel.errorText.setValue(viewModel.resources.getString(pl.ixvenia.prd.R.string.server_connection_error));
    }

    private static final void onConfirmStarted(PaneViewModel viewModel, SubscriptionHandle it) {
        viewModel.viewStateMutable.setValue(ViewState.LOADING);
        // Clearing message at the start of each request removes a message left by an earlier
        // MessageException.
        viewModel.messageMutable.setValue("");
    }

    /**
     * The three completion handlers are identical, as are the three start handlers and the three
     * failure handlers. Change them together to keep the operations consistent.
     */
    private static final void onConfirmCompleted(PaneViewModel viewModel) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.successEvent.setValue(true);
    }

    private static final void onConfirmFailed(PaneViewModel viewModel, Throwable e) {
        // CONTENT is restored before handleError, so the screen leaves loading whatever the error
        // type.
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.handleError(e);
    }

    private static final void onChangeEmailStarted(PaneViewModel viewModel, SubscriptionHandle it) {
        viewModel.viewStateMutable.setValue(ViewState.LOADING);
        viewModel.messageMutable.setValue("");
    }

    private static final void onChangeEmailCompleted(PaneViewModel viewModel) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.successEvent.setValue(true);
    }

    private static final void onChangeEmailFailed(PaneViewModel viewModel, Throwable e) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.handleError(e);
    }

    private static final void onChangeEmailWithPasswordStarted(PaneViewModel viewModel, SubscriptionHandle it) {
        viewModel.viewStateMutable.setValue(ViewState.LOADING);
        viewModel.messageMutable.setValue("");
    }

    private static final void onChangeEmailWithPasswordCompleted(PaneViewModel viewModel) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.successEvent.setValue(true);
    }

    private static final void onChangeEmailWithPasswordFailed(PaneViewModel viewModel, Throwable e) {
        viewModel.viewStateMutable.setValue(ViewState.CONTENT);
        viewModel.handleError(e);
    }

    /**
     * The checks run in order, so a throwable matching several types takes the first branch.
     * FinishException fires finished, ErrorTextException shows its own text, and MessageException
     * fills the persistent message. Anything else shows the generic connection error.
     */
    private final void handleError(Throwable error) {
        if ((error instanceof ApiExceptions.FinishException)) {
            finishedEvent.setValue(true);
        } else if ((error instanceof ApiExceptions.ErrorTextException)) {
            errorText.setValue(((ApiExceptions.ErrorTextException) (error)).getErrorText());
        } else if ((error instanceof ApiExceptions.MessageException)) {
            messageMutable.setValue(((ApiExceptions.MessageException) (error)).getMessageText());
        } else {
            errorText.setValue(resources.getString(pl.ixvenia.prd.R.string.server_connection_error));
        }
    }


    /**
     * Only two states exist, because errors are reported through separate LiveData fields rather
     * than a state here.
     */
    public enum ViewState {
        LOADING,
        CONTENT
    }
}
