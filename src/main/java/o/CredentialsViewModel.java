/*
 * Drives the credentials confirmation screen through LiveData that the view observes. start shows
 * the content and fills the login. The view then sets the password and calls one of the three
 * login methods, and each of them hands AuthManager's Completable to confirm. confirm shows
 * LOADING and subscribes to that Completable. Success sets loginCompleted, and onError sorts a
 * failure into accountBlocked, the field errors or message.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.prd.R;

/**
 * The credentials confirmation's steps: the signed-in user's e-mail as the login, then a confirmation of that
 * account by its password, a Facebook token or a Google sign-in, each through the app's AuthManager (which
 * accepts only credentials of the signed-in user).
 */
public final class CredentialsViewModel extends ViewModel {

    /**
     * LOADING holds only while a confirm call is pending; start, success and failure all set
     * CONTENT.
     */
    public enum ViewState {
        LOADING,
        CONTENT
    }

    private final AuthManager authManager;
    private final UserInformationManager userInfo;
    private final ResourceProvider resources;
    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    private final MutableLiveData<String> login = new MutableLiveData<>();
    private final MutableLiveData<String> password = new MutableLiveData<>();
    private final MutableLiveData<String> passwordError = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set only to true, on a successful confirmation; accountBlocked is likewise set only to true,
     * on a blocked-account error.
     */
    private final MutableLiveData<Boolean> loginCompleted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> accountBlocked = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CredentialsViewModel(AuthManager authManager, UserInformationManager userInfo, ResourceProvider resources) {
        this.authManager = authManager;
        this.userInfo = userInfo;
        this.resources = resources;
    }

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    public LiveData<String> getLogin() {
        return login;
    }

    public LiveData<String> getPassword() {
        return password;
    }

    public LiveData<String> getPasswordError() {
        return passwordError;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoginCompleted() {
        return loginCompleted;
    }

    public LiveData<Boolean> getAccountBlocked() {
        return accountBlocked;
    }

    public void start() {
        viewState.setValue(ViewState.CONTENT);
        // A missing user and a user with no e-mail both give an empty login rather than null.
        String email = userInfo.getUser() == null ? null : userInfo.getUser().getEmail();
        login.setValue(email == null ? "" : email);
    }

    public void setPassword(String value) {
        password.setValue(value);
    }

    public void loginWithEmail() {
        // valueOf turns unset fields into empty strings, so AuthManager never gets null here for
        // the login or the password.
        confirm(authManager.loginWithMailCredentials(valueOf(login), valueOf(password)));
    }

    public void loginWithToken(String token) {
        confirm(authManager.connectFacebook(token));
    }

    public void loginWithTokens(String email, String authCode) {
        // connectGoogle takes the auth code first and the e-mail second, the reverse of this
        // method's parameters.
        confirm(authManager.connectGoogle(authCode, email));
    }

    private void confirm(Completable result) {
        viewState.setValue(ViewState.LOADING);
        // The previous attempt's password error is cleared before the new attempt starts; message
        // is not cleared, so it keeps its last value.
        passwordError.setValue(null);
        // Results move to the main thread because LiveData.setValue must run there; the
        // subscription joins disposables so that onCleared can dispose it.
        disposables.add(result.observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            viewState.setValue(ViewState.CONTENT);
            loginCompleted.setValue(true);
        }, this::onError));
    }

    private void onError(Throwable error) {
        viewState.setValue(ViewState.CONTENT);
        if (error instanceof LoginErrors.Blocked) {
            accountBlocked.setValue(true);
        } else if (error instanceof LoginErrors.Validation) {
            LoginErrors.Validation fields = (LoginErrors.Validation) error;
            // Set even when null, which clears an earlier password error; the e-mail error has no
            // LiveData of its own and goes to message instead.
            passwordError.setValue(fields.getPasswordError());
            if (fields.getEmailError() != null) {
                message.setValue(fields.getEmailError());
            }
        } else if (error instanceof LoginErrors.Message) {
            message.setValue(((LoginErrors.Message) error).getErrorMessage());
        } else {
            // Any error that is not one of the three LoginErrors types shows the generic login
            // error string.
            message.setValue(resources.getString(R.string.login_error_msg));
        }
    }

    private static String valueOf(LiveData<String> field) {
        return field.getValue() == null ? "" : field.getValue();
    }

    @Override
    protected void onCleared() {
        // clear disposes pending confirmations, so their callbacks no longer set LiveData after
        // the model is cleared.
        disposables.clear();
    }
}
