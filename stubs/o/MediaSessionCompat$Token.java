// Thin class: the Facebook SDK's AuthenticationToken (com.facebook, served: facebook-core 13.2.0; final, so held) under
// the release's name o.MediaSessionCompat$Token, for o.LoginResult (its authentication token): equals, hashCode and
// toString hand on to the served token.
package o;

import com.facebook.AuthenticationToken;

public final class MediaSessionCompat$Token {
    private final AuthenticationToken token;

    public MediaSessionCompat$Token(AuthenticationToken token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MediaSessionCompat$Token && token.equals(((MediaSessionCompat$Token) obj).token);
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
