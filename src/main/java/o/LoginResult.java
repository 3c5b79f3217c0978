package o;

import java.util.Set;

/**
 * Value holder for a login outcome. equals and hashCode cover all four fields, so two results are
 * equal only when every field matches.
 */
public final class LoginResult {
    private final MediaSessionCompat$ResultReceiverWrapper accessToken;
    private final MediaSessionCompat$Token authenticationToken;
    private final Set<String> recentlyDeniedPermissions;
    private final Set<String> recentlyGrantedPermissions;

    /**
     * The authentication token is the only argument not passed to setPoint.onMessageChannelReady,
     * and both equals and hashCode accept it being null.
     */
    public LoginResult(MediaSessionCompat$ResultReceiverWrapper accessToken, MediaSessionCompat$Token authenticationToken, Set<String> set, Set<String> set2) {
        setPoint.onMessageChannelReady(accessToken, "");
        setPoint.onMessageChannelReady(set, "");
        setPoint.onMessageChannelReady(set2, "");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        // The sets are kept by reference, so later changes by the caller show through here and
        // change hashCode.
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
        if (this != obj) {
            if (obj instanceof LoginResult) {
                LoginResult loginResult = (LoginResult) obj;
                if (!setPoint.extraCallbackWithResult(this.accessToken, loginResult.accessToken) || !setPoint.extraCallbackWithResult(this.authenticationToken, loginResult.authenticationToken) || !setPoint.extraCallbackWithResult(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) || !setPoint.extraCallbackWithResult(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions)) {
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
        // A null field adds 0. Field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, and all
        // fields null give 0.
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
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
    }
}
