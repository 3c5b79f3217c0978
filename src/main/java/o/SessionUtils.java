package o;

import android.content.Context;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/**
 * The user's session as screens ask about it.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    /**
     * Signed in as a registered user: a session is kept and it is not a guest's.
     */
    public static boolean isLoggedIn(Context context) {
        UserInformationManager userInformationManager = (UserInformationManager) Injector.inject(UserInformationManager.class).getValue();
        return userInformationManager.isLoggedIn() && !userInformationManager.isGuest();
    }

    /**
     * A session that the server handed back (a non-empty id) for a registered, signed-in user.
     */
    public static boolean hasValidSession(Context context, String sessionId) {
        return sessionId != null && !sessionId.isEmpty() && isLoggedIn(context);
    }
}
