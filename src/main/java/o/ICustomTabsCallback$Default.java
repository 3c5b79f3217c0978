package o;

import io.reactivex.Completable;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/** The forced logout: the signed-in user's login data and user data are cleared. */
public final class ICustomTabsCallback$Default {
    private ICustomTabsCallback$Default() {
    }

    /** Clears the session when subscribed, on the subscribing thread. */
    public static Completable ICustomTabsCallback() {
        return Completable.fromAction(() -> {
            UserInformationManager manager = (UserInformationManager) Injector.inject(UserInformationManager.class).getValue();
            manager.clearLoginData();
            manager.clearUserData();
        });
    }
}
