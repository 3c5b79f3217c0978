/*
 * Holds an authentication screen's state: a fixed username and a repository flag, both pushed into
 * LiveData during construction, plus the user's choice between registering and logging in. Each
 * mutable source is exposed to observers only through a read-only LiveData field that points at
 * the same object.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class AuthViewModel extends BaseViewModel {

    private final String username;
    private final AuthRepository repository;
    private final MutableLiveData<String> usernameLiveData;
    private final LiveData<String> usernameData;
    private final EventLiveData<AuthAction> actionSource;
    private final LiveData<AuthAction> actionData;
    private final MutableLiveData<Boolean> flagLiveData;
    private final LiveData<Boolean> flagData;

    public enum AuthAction {
        REGISTER,
        LOGIN
    }

    public AuthViewModel(String username, AuthRepository repository) {
        this.username = username;
        this.repository = repository;
        this.usernameLiveData = new MutableLiveData<>();
        this.usernameData = usernameLiveData;

        actionSource = new EventLiveData<>();
        actionData = actionSource;

        flagLiveData = new MutableLiveData<>();
        flagData = flagLiveData;

        // Runs last, after every LiveData field is assigned, so observers that attach later
        // already find the username and flag set.
        loadUsername();
    }

    public final LiveData<String> getUsernameData() {
        return usernameData;
    }

    public final LiveData<AuthAction> getActionData() {
        return actionData;
    }

    public final LiveData<Boolean> getFlagData() {
        return flagData;
    }

    public final void loadUsername() {
        usernameLiveData.setValue(username);
        // The flag is read from the repository on every call, so calling loadUsername again
        // refreshes it.
        flagLiveData.setValue(repository.isFlagEnabled());
    }

    public final void selectRegister() {
        actionSource.setValue(AuthAction.REGISTER);
    }

    public final void selectLogin() {
        actionSource.setValue(AuthAction.LOGIN);
    }
}
