/*
 * Holds the outcome of a login as a value made of final fields: an access token, an authentication
 * token that may be null, and the sets of permissions just granted and just denied. Equality and
 * hash code both draw on all four fields, so two results with equal parts compare equal and hash
 * alike, and can serve as set or map keys. Only the access token and the granted set have getters;
 * the other two fields are visible through equals, hashCode and toString.
 */
package o;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    private final MediaSessionCompat$ResultReceiverWrapper accessToken;
    private final MediaSessionCompat$Token authenticationToken;
    private final Set<String> recentlyDeniedPermissions;
    private final Set<String> recentlyGrantedPermissions;

    /**
     * The authentication token is the only argument not passed to Intrinsics.checkNotNullParameter,
     * and both equals and hashCode accept it being null.
     */
    public LoginResult(MediaSessionCompat$ResultReceiverWrapper accessToken, MediaSessionCompat$Token authenticationToken, Set<String> set, Set<String> set2) {
        Intrinsics.checkNotNullParameter(accessToken, "");
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(set2, "");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        // The third argument is stored as the granted set and the fourth as the denied set; both
        // are Set<String>, so swapping them at a call site compiles without complaint.
        this.recentlyGrantedPermissions = set;
        this.recentlyDeniedPermissions = set2;
    }

    public final MediaSessionCompat$ResultReceiverWrapper getAccessToken() {
        return this.accessToken;
    }

    public final Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }

    public boolean equals(Object obj) {
        // The same instance is equal by identity, without comparing any fields.
        if (this != obj) {
            if (obj instanceof LoginResult) {
                LoginResult loginResult = (LoginResult) obj;
                // All four fields must match; the first mismatch returns false without checking
                // the rest.
                if (!Intrinsics.areEqual(this.accessToken, loginResult.accessToken) || !Intrinsics.areEqual(this.authenticationToken, loginResult.authenticationToken) || !Intrinsics.areEqual(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) || !Intrinsics.areEqual(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        MediaSessionCompat$ResultReceiverWrapper accessToken = this.accessToken;
        int i = 0;
        // Uses the usual 31-multiplier fold: for field hashes a=1, b=2, c=3, d=4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810, with int overflow wrapping silently for large values.
        int hashCode = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        MediaSessionCompat$Token authenticationToken = this.authenticationToken;
        int hashCode2 = (hashCode + (authenticationToken != null ? authenticationToken.hashCode() : 0)) * 31;
        Set<String> set = this.recentlyGrantedPermissions;
        int hashCode3 = (hashCode2 + (set != null ? set.hashCode() : 0)) * 31;
        Set<String> set2 = this.recentlyDeniedPermissions;
        if (set2 != null) {
            i = set2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        // Each set prints through its own toString, and a null authentication token appears as the
        // text null.
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
    }
}
