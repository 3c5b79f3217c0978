/*
 * Rebuilds a LongPair from a SafeParcel-encoded Parcel by reading field headers until the object's
 * end position, taking field ids 1 and 2 as longs and skipping any other field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both values start at 0, so a parcel that lacks field 1 or field 2 still yields a
        // LongPair with 0 in that slot.
        long aLong = 0;
        long aLong2 = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    aLong = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    aLong2 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if the read position does not land exactly on the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LongPair(aLong, aLong2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LongPair[i];
    }
}
