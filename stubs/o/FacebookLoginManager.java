// Stand-in: the Facebook SDK's login manager (com.facebook.login.LoginManager, served: facebook-common 13.2.0; sign-in stays a stand-in, see stubs/README.md) under the release's name
// o.FacebookLoginManager. It logs nobody in: a login asks nothing and gives no result, so a registered callback is never called.
package o;

import androidx.fragment.app.Fragment;

import java.util.Collection;

public final class FacebookLoginManager {
    private static final FacebookLoginManager INSTANCE = new FacebookLoginManager();

    private FacebookLoginManager() {
    }

    public static FacebookLoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        FacebookAccessToken.Companion.setCurrent(null);
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
    }

    public void registerCallback(ActivityResultDispatcher dispatcher, LoginCallback callback) {
    }
}
