/*
 * Holds the data of a multi-factor sign-in step and carries it across a Parcel in SafeParcel
 * format. The static create method builds a session from an enrolled-factor list and a pending
 * credential. The package-private constructor lets the creator rebuild a session from the field
 * ids 1 to 3 that writeToParcel emits.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "DefaultMultiFactorSessionCreator")
public final class MultiFactorSession extends SafeParcelableBase {
    public static final Parcelable.Creator<MultiFactorSession> CREATOR = new MultiFactorSessionCreator();

    @Nullable
    @SafeParcelable.Field(getter = "getIdToken", id = 1)
    private String idToken;
    @Nullable
    @SafeParcelable.Field(getter = "getPendingCredential", id = 2)
    private String pendingCredential;
    @Nullable
    @SafeParcelable.Field(getter = "getPhoneMultiFactorInfoList", id = 3)
    private List phoneMultiFactorInfo;

    private MultiFactorSession() {
    }

    /**
     * Keeps only PhoneMultiFactorInfo entries, so a list with two phone factors and one other
     * factor gives a session holding two entries; an empty list is accepted and gives an empty
     * one.
     */
    public static MultiFactorSession create(List list, String pendingCredential) {
        Preconditions.checkNotNull(list);
        // Rejects a null or empty pending credential; idToken is never set on this path and stays
        // null.
        Preconditions.checkNotEmpty(pendingCredential);
        MultiFactorSession session = new MultiFactorSession();

        session.phoneMultiFactorInfo = new ArrayList<>();
        for (MultiFactorInfo info : (List<MultiFactorInfo>) list) {
            if (info instanceof PhoneMultiFactorInfo) {
                session.phoneMultiFactorInfo.add((PhoneMultiFactorInfo) info);
            }
        }
        session.pendingCredential = pendingCredential;

        return session;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false skips a null field instead of writing a null marker, so a null idToken is
        // simply absent from the parcel.
        SafeParcelWriter.writeString(parcel, 1, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 2, this.pendingCredential, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.phoneMultiFactorInfo, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Used when rebuilding from a Parcel; each parameter id must match the id that writeToParcel
     * uses for the same field.
     */
    @SafeParcelable.Constructor
    MultiFactorSession(@SafeParcelable.Param(id = 1) String idToken,
                       @SafeParcelable.Param(id = 2) String pendingCredential,
                       @SafeParcelable.Param(id = 3) List phoneMultiFactorInfo) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneMultiFactorInfo = phoneMultiFactorInfo;
    }

    @Nullable
    public final String getIdToken() {
        return this.idToken;
    }

    @Nullable
    public final String getPendingCredential() {
        return this.pendingCredential;
    }
}
