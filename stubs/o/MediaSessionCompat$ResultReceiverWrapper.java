// Thin class: the Facebook SDK's AccessToken (com.facebook, served: facebook-core 13.2.0; final, so held) under the
// release's name o.MediaSessionCompat$ResultReceiverWrapper, for o.LoginResult (its access token): equals, hashCode
// and toString hand on to the served token.
package o;

import com.facebook.AccessToken;

public final class MediaSessionCompat$ResultReceiverWrapper {
    private final AccessToken token;

    public MediaSessionCompat$ResultReceiverWrapper(AccessToken token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaSessionCompat$ResultReceiverWrapper && token.equals(((MediaSessionCompat$ResultReceiverWrapper) obj).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }

    @Override
    public String toString() {
        return token.toString();
    }
}
