package o;

/** o.AuthViewModel's repository: its flag tells whether the sign-in prompt shows. */
public final class AuthRepository {

    /** The sign-in prompt shows for a guest, or when nobody is signed in. */
    public boolean isFlagEnabled() { return app.UserSession.isNotRegistered(); }
}
