/*
 * Carries an OAuth sign-in credential: a provider id with optional id and access tokens, pending
 * token, secret and raw nonce, or else a prebuilt zzzq. Static factories check their inputs before
 * calling the constructor, and toWebSignInCredential turns the credential into a zzzq.
 * writeToParcel writes every field under the same numeric ids that the SafeParcelable annotations
 * and constructor parameters declare, so the creator can rebuild it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.internal.firebase_auth_api.zzzq;

@SafeParcelable.Class(creator = "DefaultOAuthCredentialCreator")
public final class OAuthCredential extends AuthCredential {
    /**
     * Rebuilds instances from parcels produced by writeToParcel.
     */
    public static final Parcelable.Creator<OAuthCredential> CREATOR = new OAuthCredentialCreator();
    @Nullable
    @SafeParcelable.Field(getter = "getAccessToken", id = 3)
    private final String accessToken;
    @Nullable
    @SafeParcelable.Field(getter = "getIdToken", id = 2)
    private final String idToken;
    @SafeParcelable.Field(getter = "getProvider", id = 1)
    private final String provider;
    @Nullable
    @SafeParcelable.Field(getter = "getRawNonce", id = 7)
    private final String rawNonce;
    @Nullable
    @SafeParcelable.Field(getter = "getPendingToken", id = 5)
    private final String pendingToken;
    @Nullable
    @SafeParcelable.Field(getter = "getSecret", id = 6)
    private final String secret;
    @Nullable
    @SafeParcelable.Field(getter = "getWebSignInCredential", id = 4)
    private final zzzq webSignInCredential;

    @SafeParcelable.Constructor
    OAuthCredential(@Nullable @SafeParcelable.Param(id = 1) String provider, @Nullable @SafeParcelable.Param(id = 2) String idToken, @Nullable @SafeParcelable.Param(id = 3) String accessToken, @Nullable @SafeParcelable.Param(id = 4) zzzq webSignInCredential, @Nullable @SafeParcelable.Param(id = 5) String pendingToken, @Nullable @SafeParcelable.Param(id = 6) String secret, @Nullable @SafeParcelable.Param(id = 7) String rawNonce) {
        // Provider is the only field passed through zzag.zzc; the rest are stored as given.
        this.provider = zzag.zzc(provider);
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.webSignInCredential = webSignInCredential;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    /**
     * A stored zzzq is returned as is and tenantId is then ignored; otherwise a new one is built
     * from the token fields plus tenantId, with two of its slots left null.
     */
    public static zzzq toWebSignInCredential(OAuthCredential oAuthCredential, @Nullable String tenantId) {
        Preconditions.checkNotNull(oAuthCredential);
        zzzq webSignInCredential = oAuthCredential.webSignInCredential;
        if (webSignInCredential != null) {
            return webSignInCredential;
        }
        String idToken = oAuthCredential.idToken;
        String accessToken = oAuthCredential.accessToken;
        String provider = oAuthCredential.provider;
        String secret = oAuthCredential.secret;
        String pendingToken = oAuthCredential.pendingToken;
        return new zzzq(idToken, accessToken, provider, null, secret, null, tenantId, pendingToken, oAuthCredential.rawNonce);
    }

    /**
     * Needs a non-empty provider and at least one non-empty token: idToken "" with accessToken "a"
     * succeeds, while both empty throws IllegalArgumentException.
     */
    public static OAuthCredential fromTokens(String provider, String idToken, String accessToken, @Nullable String pendingToken, @Nullable String secret) {
        Preconditions.checkNotEmpty(provider, "Must specify a non-empty providerId");
        if (!TextUtils.isEmpty(idToken) || !TextUtils.isEmpty(accessToken)) {
            return new OAuthCredential(provider, idToken, accessToken, (zzzq) null, pendingToken, secret, (String) null);
        }
        throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
    }

    /**
     * Every field except the zzzq is passed as null.
     */
    public static OAuthCredential fromWebSignInCredential(zzzq webSignInCredential) {
        Preconditions.checkNotNull(webSignInCredential, "Must specify a non-null webSignInCredential");
        return new OAuthCredential((String) null, (String) null, (String) null, webSignInCredential, (String) null, (String) null, (String) null);
    }

    /**
     * Passes the current field values back through the constructor, so provider goes through
     * zzag.zzc again.
     */
    @Override
    public final Credential copy() {
        return new OAuthCredential(this.provider, this.idToken, this.accessToken, this.webSignInCredential, this.pendingToken, this.secret, this.rawNonce);
    }

    @Override
    public final String getProvider() {
        return this.provider;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids must stay equal to the annotated ids for the creator to read them back; the
        // false flag leaves null values out instead of writing an explicit null entry.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.provider, false);
        SafeParcelWriter.writeString(parcel, 2, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 3, this.accessToken, false);
        // The flags argument is passed on to the nested zzzq's own parceling.
        SafeParcelWriter.writeParcelable(parcel, 4, this.webSignInCredential, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.pendingToken, false);
        SafeParcelWriter.writeString(parcel, 6, this.secret, false);
        SafeParcelWriter.writeString(parcel, 7, this.rawNonce, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
