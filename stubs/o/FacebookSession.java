// Stand-in: the Facebook SDK's log-out of the current session (com.facebook.login.LoginManager.logOut, served: facebook-common 13.2.0; sign-in stays a stand-in, see stubs/README.md) under the
// release's name o.FacebookSession.
package o;

public final class FacebookSession {
    private FacebookSession() {
    }

    public static void clear() {
        FacebookLoginManager.getInstance().logOut();
    }
}
