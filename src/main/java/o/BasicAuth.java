/*
 * Builds a Basic authorization header value: joins username and password with a colon, runs that
 * through a charset-aware helper, and prefixes "Basic ".
 */
package o;

import java.nio.charset.Charset;

public final class BasicAuth {
    public static final BasicAuth INSTANCE = new BasicAuth();

    private BasicAuth() {
    }

    public static final String basicAuth(String username, String password, Charset charset) {
        String credentials = username + ":" + password;
        return "Basic " + getTransitionTimeMs.onMessageChannelReady.extraCallback(credentials, charset).onNavigationEvent();
    }
}
