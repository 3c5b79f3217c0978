// Stand-in: the Facebook SDK's log-out of the current session (com.facebook.login.LoginManager.logOut, not served here) under the
// release's name o.FacebookSession.
package o;

public final class FacebookSession {
    private FacebookSession() {
    }

    public static void clear() {
        FacebookLoginManager.getInstance().logOut();
    }
}
