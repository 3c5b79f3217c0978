/*
 * Models an ID3 PRIV frame as an owner string plus a raw byte payload. It can be sent through an
 * Android Parcel: writeToParcel writes the owner and then the bytes, and the Parcel constructor
 * reads them back in that order. Two frames are equal when their classes match exactly, their
 * owners match and their byte arrays hold the same contents, and hashCode is built from those same
 * two values.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    /**
     * Required by Parcelable so a Parcel can rebuild frames and allocate arrays of them.
     */
    public static final Parcelable.Creator<PrivFrame> CREATOR = new Parcelable.Creator<PrivFrame>() {
        @Override // android.os.Parcelable.Creator
        public final PrivFrame createFromParcel(Parcel parcel) {
            return new PrivFrame(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PrivFrame[] newArray(int i) {
            return new PrivFrame[i];
        }
    };
    public final byte[] data;
    public final String owner;

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }

    PrivFrame(Parcel parcel) {
        super("PRIV");
        // Reads must follow the write order in writeToParcel, owner first and then the bytes, or
        // the fields would be filled from the wrong slots.
        this.owner = (String) Util.castNonNull(parcel.readString());
        this.data = Util.castNonNull(parcel.createByteArray());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    @Override
    public final String toString() {
        // Shows the frame id and the owner only, leaving the payload bytes out.
        return this.id + ": owner=" + this.owner;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check rather than instanceof, so a PrivFrame never equals an instance of
        // another type.
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // Arrays.equals compares the payloads element by element; the array references themselves
        // are never compared.
        return Util.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.owner;
        // 527 is 17 * 31, the usual seed. For a null owner and an empty payload the hash is (0 +
        // 527) * 31 + 1 = 16338, since Arrays.hashCode of an empty array is 1.
        return ((str != null ? str.hashCode() : 0) + 527) * 31 + Arrays.hashCode(this.data);
    }
}
