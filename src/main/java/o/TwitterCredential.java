/*
 * Parcelable credential holding a token and a secret for a fixed provider string. The constructor
 * rejects empty values, and copy builds a new instance from the same strings. writeToParcel stores
 * the values under the field ids 1 and 2 declared by the SafeParcelable annotations. toCredential
 * packs them with an optional uid into a zzzq object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzzq;

@SafeParcelable.Class(creator = "TwitterAuthCredentialCreator")
public class TwitterCredential extends Credential {
    @NonNull
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new TwitterCredentialCreator();
    @SafeParcelable.Field(getter = "getToken", id = 1)
    private String token;
    @SafeParcelable.Field(getter = "getSecret", id = 2)
    private String secret;

    @SafeParcelable.Constructor
    TwitterCredential(@NonNull @SafeParcelable.Param(id = 1) String token, @NonNull @SafeParcelable.Param(id = 2) String secret) {
        // checkNotEmpty throws on null or empty input, so every instance built here holds two
        // non-empty strings.
        this.token = Preconditions.checkNotEmpty(token);
        this.secret = Preconditions.checkNotEmpty(secret);
    }

    public static zzzq toCredential(@NonNull TwitterCredential credential, @Nullable String uid) {
        Preconditions.checkNotNull(credential);
        // The token goes in the second argument slot, the provider in the third, the secret in the
        // fifth and the uid in the seventh. All other slots are null.
        return new zzzq(null, credential.token, credential.getProvider(), null, credential.secret, null, uid, null, null);
    }

    @Override // app.Credential
    @NonNull
    public String getProvider() {
        return "twitter.com";
    }

    @Override // app.Credential
    @NonNull
    public final Credential copy() {
        // The copy goes back through the constructor, so it passes the same emptiness checks.
        return new TwitterCredential(this.token, this.secret);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // The ids written here must match the @SafeParcelable.Field ids above.
        SafeParcelWriter.writeString(dest, 1, this.token, false);
        SafeParcelWriter.writeString(dest, 2, this.secret, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
