// Stand-in: the Facebook SDK's login result (com.facebook.login.LoginResult, served: facebook-common 13.2.0; sign-in stays a stand-in, see stubs/README.md) under the release's name
// o.FacebookLoginResult: the access token of the login.
package o;

public final class FacebookLoginResult {
    private final FacebookAccessToken accessToken;

    public FacebookLoginResult(FacebookAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public FacebookAccessToken getAccessToken() {
        return accessToken;
    }
}
