package o;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.User;

/** The signed-in session, as the view models read it: the user that UserInformationManager keeps. */
public final class Session {
    private Session() {
    }

    public static User getCurrentUser() {
        return Injector.<UserInformationManager>inject(UserInformationManager.class).getValue().getUser();
    }

    /** Keeps the user that a profile fetch gave, for the other screens. */
    public static void saveUser(User user) {
        Injector.<UserInformationManager>inject(UserInformationManager.class).getValue().saveUserData(user);
    }

    /** How the account logs in ("mail" for an e-mail and password). */
    public static String getLoginType() {
        return Injector.<UserInformationManager>inject(UserInformationManager.class).getValue().getLoginType();
    }
}
