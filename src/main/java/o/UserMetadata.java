/*
 * Holds two timestamps, last sign-in and creation, and writes them either as JSON or into a
 * Parcel. writeToParcel uses the same field ids, 1 and 2, that the annotated fields and
 * constructor parameters declare.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

@SafeParcelable.Class(creator = "DefaultFirebaseUserMetadataCreator")
public final class UserMetadata implements removeItemAt {
    public static final Parcelable.Creator<UserMetadata> CREATOR = new MenuBuilder$ItemInvoker();

    @Override
    public final int describeContents() {
        return 0;
    }

    @SafeParcelable.Field(getter = "getLastSignInTimestamp", id = 1)
    private final long lastSignInTimestamp;

    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        // A JSONException is swallowed, so the object is returned with whatever keys were put
        // before the failure.
        try {
            object.put("lastSignInTimestamp", this.lastSignInTimestamp);
            object.put("creationTimestamp", this.creationTimestamp);
        } catch (JSONException ignored) {
        }
        return object;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader needs the position returned by beginObjectHeader to close the header
        // around both fields, so every field write must sit between these two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @SafeParcelable.Field(getter = "getCreationTimestamp", id = 2)
    private final long creationTimestamp;

    @SafeParcelable.Constructor
    public UserMetadata(@SafeParcelable.Param(id = 1) long lastSignInTimestamp, @SafeParcelable.Param(id = 2) long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
