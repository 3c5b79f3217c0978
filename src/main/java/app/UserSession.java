package app;

import org.koin.java.KoinJavaComponent;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/** The signed-in user as screens without injection ask for it. */
public final class UserSession {
    private UserSession() {
    }

    /** A guest or nobody signed in: a feature that needs an account shows its intro first. */
    public static boolean isNotRegistered() {
        return KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).shouldShowIntro();
    }
}
