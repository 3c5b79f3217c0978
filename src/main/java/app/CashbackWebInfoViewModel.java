package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/**
 * The cashback information page: its URL, the prompt to sign in that a guest or a signed-out user
 * sees under it, and the sign-in step that the prompt's buttons ask for.
 */
public final class CashbackWebInfoViewModel extends ViewModel {

    /** The step that the screen opens: registering or logging in. */
    public enum AuthAction {
        REGISTER,
        LOGIN
    }

    private final MutableLiveData<String> url = new MutableLiveData<>();
    private final MutableLiveData<AuthAction> authAction = new MutableLiveData<>();
    private final MutableLiveData<Boolean> authPromptVisible = new MutableLiveData<>();

    public CashbackWebInfoViewModel(String url, UserInformationManager userInformationManager) {
        this.url.setValue(url);
        this.authPromptVisible.setValue(userInformationManager.shouldShowIntro());
    }

    public final LiveData<String> getUrl() {
        return url;
    }

    public final LiveData<AuthAction> getAuthAction() {
        return authAction;
    }

    public final LiveData<Boolean> getAuthPromptVisible() {
        return authPromptVisible;
    }

    public final void onLoginClicked() {
        authAction.setValue(AuthAction.LOGIN);
    }

    public final void onRegisterClicked() {
        authAction.setValue(AuthAction.REGISTER);
    }
}
