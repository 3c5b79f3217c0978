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
}
