/*
 * Runs the login screen's steps and publishes each one as a LoginProgress through a single
 * LiveData: Loading first, then a State or an Error. connect and loadConsents fetch the consent
 * list for their screen type. Each login method hands its AuthManager call to one shared helper.
 * Results are observed on the main thread because LiveData.setValue must run there. Every
 * subscription is kept in one CompositeDisposable, which is cleared with the view model.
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

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

/**
 * The login screen's steps: the login's consents (connect), then a login by e-mail and password, by
 * a Facebook token or by a Google sign-in with the accepted consents, each through the app's
 * AuthManager.
 */
public final class LoginViewModel extends ViewModel {

    /** The consents could not be loaded; the screen offers to try again. */
    public static final class ConnectionError extends Exception {
        /**
         * Wrapping the failure keeps the original cause reachable through getCause.
         */
        public ConnectionError(Throwable cause) {
            super(cause);
        }
    }

    private final AuthManager authManager;
    /**
     * getState and getResult return this same object, so the step of either consent flow or of a
     * login reaches both observers.
     */
    private final MutableLiveData<LoginProgress> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoginViewModel(AuthManager authManager) {
        this.authManager = authManager;
    }

    public LiveData<LoginProgress> getState() {
        return state;
    }

    public void connect() {
        // setValue is called directly here, so connect must itself be called on the main thread.
        // The same holds for loadConsents and every login method.
        state.setValue(LoginProgress.Loading.INSTANCE);
        SingleSource<ConsentListOutput> consents = authManager.fetchConsents(GoodieConsentScreenType.LoginProcess);
        disposables.add(Single.wrap(consents).observeOn(AndroidSchedulers.mainThread()).subscribe(
                list -> state.setValue(new LoginProgress.State(new LoginState.Consents(list))),
                error -> state.setValue(new LoginProgress.Error(new ConnectionError(error)))));
    }

    /** The steps under the bank (VAS) login form's name for them. */
    public LiveData<LoginProgress> getResult() {
        return state;
    }

    /** The bank (VAS) login's consents, the important groups apart from the others. */
    public void loadConsents() {
        state.setValue(LoginProgress.Loading.INSTANCE);
        SingleSource<ConsentListOutput> consents = authManager.fetchConsents(GoodieConsentScreenType.VasLoginProcess);
        disposables.add(Single.wrap(consents).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            List<GoodieConsentGroupModel> first = new ArrayList<>();
            List<GoodieConsentGroupModel> second = new ArrayList<>();
            // Each group goes to first when its type is Important and to second otherwise, in
            // server order. For example, groups [A Important, B other, C Important] give first [A,
            // C] and second [B].
            for (GoodieConsentGroupModel group : list.getConsentItemList()) {
                (group.getConsentGroupType() == GoodieConsentItemModel.GroupType.Important ? first : second).add(group);
            }
            state.setValue(new LoginProgress.State(new LoginState.ConsentsLoaded(first, second)));
        }, error -> state.setValue(new LoginProgress.Error(new ConnectionError(error)))));
    }

    public void loginWithEmail(String email, String password, ConsentSaveInput consents) {
        login(authManager.loginWithMail(email, password, consents));
    }

    public void loginWithToken(String token, ConsentSaveInput consents) {
        login(authManager.loginWithFacebook(token, consents));
    }

    /**
     * AuthManager takes the auth code before the e-mail, so the two arguments swap places here.
     */
    public void loginWithCredentials(String email, String authCode, ConsentSaveInput consents) {
        login(authManager.loginWithGoogle(authCode, email, consents));
    }

    /**
     * Login failures are published as they come, while consent failures are wrapped in
     * ConnectionError. The screen can therefore tell a failed consent load from a failed login.
     */
    private void login(CompletableSource result) {
        state.setValue(LoginProgress.Loading.INSTANCE);
        disposables.add(Completable.wrap(result).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> state.setValue(new LoginProgress.State(LoginState.Completed.INSTANCE)),
                error -> state.setValue(new LoginProgress.Error(error))));
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending call, so no result arrives after the view model is gone.
        disposables.clear();
    }
}
