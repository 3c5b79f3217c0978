/*
 * Parcelable credential holding one non-empty GitHub token with the provider id "github.com". It
 * can be copied, written to a parcel as field 1, and turned into a zzzq object that carries the
 * token, the provider id and an optional extra string.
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

@SafeParcelable.Class(creator = "GithubAuthCredentialCreator")
public class GithubAuthCredential extends isShortcutsVisible {
    @NonNull
    public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new setHeaderView();

    @SafeParcelable.Field(getter = "getToken", id = 1)
    private String token;

    @SafeParcelable.Constructor
    GithubAuthCredential(@SafeParcelable.Param(id = 1) String str) {
        // Throws on a null or empty token, so every instance holds a non-empty string.
        this.token = Preconditions.checkNotEmpty(str);
    }

    @Override
    @NonNull
    public String extraCallbackWithResult() {
        return "github.com";
    }

    @Override
    @NonNull
    public final isShortcutsVisible ICustomTabsCallback() {
        // Returns a new instance with the same token rather than this object.
        return new GithubAuthCredential(this.token);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1 must match the id in the @SafeParcelable.Field annotation so the creator can
        // read the token back.
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public static zzzq extraCallbackWithResult(@NonNull GithubAuthCredential githubAuthCredential, @Nullable String str) {
        Preconditions.checkNotNull(githubAuthCredential);
        // Only the token, the provider id and str are filled in; every other position is passed as
        // null.
        return new zzzq((String) null, githubAuthCredential.token, githubAuthCredential.extraCallbackWithResult(), (String) null, (String) null, (String) null, str, (String) null, (String) null);
    }
}
