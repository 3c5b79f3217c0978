/*
 * Drives the ordinary registration screen through one LiveData of StateEvents around
 * RegistrationState. Consents for RegistrationProcess load at construction and on retry; validate
 * reports field errors; register, registerWithToken and registerWithCredentials each hand an
 * AuthManager Completable to finish, which posts loading, then Registered or a mapped error.
 * asRegistrationError is shared with RegistrationVasViewModel, and all subscriptions are cleared
 * with the view model.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

/**
 * The registration screen's steps: the registration's consents (loaded at once, and again on
 * retry), the fields' checks, then a registration by the form or by a Facebook or Google sign-in,
 * each through the app's AuthManager.
 */
public final class RegistrationViewModel extends ViewModel {
    private final AuthManager authManager;
    private final MutableLiveData<StateEvent<RegistrationState>> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegistrationViewModel(AuthManager authManager) {
        this.authManager = authManager;
        // Starts the consent load at once, so loading is the first state posted.
        loadConsents();
    }

    public LiveData<StateEvent<RegistrationState>> getState() {
        return state;
    }

    public void retry() {
        loadConsents();
    }

    /** The fields' errors, or none left to show. */
    public void validate(RegistrationInput input) {
        String emailError = authManager.validateEmail(input.getEmail());
        String passwordError = authManager.validatePassword(input.getPassword());
        String nameError = authManager.validateNick(input.getNickname());
        // Any non-null message makes this a ValidationError carrying all three, nulls included;
        // only when all three are null does ClearErrors go out.
        if (emailError != null || passwordError != null || nameError != null) {
            state.setValue(StateEvent.error(new RegistrationError.ValidationError(emailError, passwordError, nameError)));
        } else {
            state.setValue(StateEvent.state(RegistrationState.ClearErrors.INSTANCE));
        }
    }

    public void register(RegistrationInput input) {
        // The form path; the Facebook and Google paths below differ only in the AuthManager call,
        // and all three end in the same states.
        finish(authManager.register(input, true));
    }

    public void registerWithToken(String token, ConsentSaveInput consents) {
        finish(authManager.loginWithFacebook(token, consents));
    }

    public void registerWithCredentials(String authCode, String email, ConsentSaveInput consents) {
        finish(authManager.loginWithGoogle(authCode, email, consents));
    }

    private void loadConsents() {
        state.setValue(StateEvent.loading());
        SingleSource<ConsentListOutput> consents = authManager.fetchConsents(GoodieConsentScreenType.RegistrationProcess);
        disposables.add(Single.wrap(consents).observeOn(AndroidSchedulers.mainThread()).subscribe(
                list -> state.setValue(StateEvent.state(new RegistrationState.ConsentsLoaded(list))),
                error -> state.setValue(StateEvent.error(new RegistrationError.ConnectionError(error)))));
    }

    /**
     * One place for every registration result: loading first, then on the main thread, where
     * setValue must run, Registered or the error after asRegistrationError.
     */
    private void finish(CompletableSource result) {
        state.setValue(StateEvent.loading());
        disposables.add(Completable.wrap(result).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> state.setValue(StateEvent.state(RegistrationState.Registered.INSTANCE)),
                error -> state.setValue(StateEvent.error(asRegistrationError(error)))));
    }

    /** The form's errors go under their fields, a server's message is shown as it is. */
    static Throwable asRegistrationError(Throwable error) {
        if (error instanceof LoginErrors.RegistrationFieldErrors) {
            LoginErrors.RegistrationFieldErrors fields = (LoginErrors.RegistrationFieldErrors) error;
            return new RegistrationError.ValidationError(fields.getEmailError(), fields.getPasswordError(), fields.getNickError());
        }
        return error instanceof LoginErrors.Message ? new RegistrationError.ServerError(((LoginErrors.Message) error).getErrorMessage()) : error;
    }

    @Override
    protected void onCleared() {
        // Disposes running requests so no result is posted after the view model is cleared.
        disposables.clear();
    }
}
