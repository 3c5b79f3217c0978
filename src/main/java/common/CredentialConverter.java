/*
 * Turns a credential into a request object of type zzzq. It tests the credential's runtime class
 * against six credential kinds in a fixed order and passes it, with the optional uid, to that
 * kind's static toRequest.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzzq;

public final class CredentialConverter {
    @NonNull
    public static zzzq fromCredential(Credential credential, @Nullable String uid) {
        Preconditions.checkNotNull(credential);
        // isAssignableFrom also matches subtypes, so a credential assignable to several of these
        // types is handled by the earliest check, and the order of checks matters.
        if (IdTokenCredential.class.isAssignableFrom(credential.getClass())) {
            return IdTokenCredential.toRequest((IdTokenCredential) credential, uid);
        }
        if (AccessTokenCredential.class.isAssignableFrom(credential.getClass())) {
            return AccessTokenCredential.toRequest((AccessTokenCredential) credential, uid);
        }
        if (TokenSecretCredential.class.isAssignableFrom(credential.getClass())) {
            return TokenSecretCredential.toRequest((TokenSecretCredential) credential, uid);
        }
        if (OAuthTokenCredential.class.isAssignableFrom(credential.getClass())) {
            return OAuthTokenCredential.toRequest((OAuthTokenCredential) credential, uid);
        }
        if (ServerCodeCredential.class.isAssignableFrom(credential.getClass())) {
            return ServerCodeCredential.toRequest((ServerCodeCredential) credential, uid);
        }
        if (ProviderCredential.class.isAssignableFrom(credential.getClass())) {
            return ProviderCredential.toRequest((ProviderCredential) credential, uid);
        }
        // Reached when the credential fits none of the six types.
        throw new IllegalArgumentException("Unsupported credential type.");
    }
}
