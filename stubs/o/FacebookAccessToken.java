// Stand-in: the Facebook SDK's access token (com.facebook.AccessToken, served: facebook-common 13.2.0; sign-in stays a stand-in, see stubs/README.md) under the release's name
// o.FacebookAccessToken: the token's text, and the current one (none, as nobody logs in to the stand-in).
package o;

public final class FacebookAccessToken {
    public static final Companion Companion = new Companion();
    private static FacebookAccessToken current;

    private final String token;

    public FacebookAccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static final class Companion {
        private Companion() {
        }

        public FacebookAccessToken getCurrent() {
            return current;
        }

        public void setCurrent(FacebookAccessToken token) {
            current = token;
        }
    }
}
