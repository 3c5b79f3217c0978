/*
 * Rebuilds SafeParcelEntry objects from a parcel in the safe-parcel format. createFromParcel walks
 * the field headers up to the object's end. It stores fields 1, 2 and 4 as strings and field 3 as
 * a long, and skips unknown ids so extra fields do not stop the read. Absent fields stay null or
 * zero.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelEntryCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SafeParcelEntry[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String secondValue = null;
        String firstValue = null;
        String lastValue = firstValue;
        long longValue = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        secondValue = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    case 3:
                        longValue = SafeParcelReader.readLong(parcel, readHeader);
                        break;
                    case 4:
                        lastValue = SafeParcelReader.createString(parcel, readHeader);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                        break;
                }
            } else {
                firstValue = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end position returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor argument order is field 1, field 2, field 3, field 4, not the order of the
        // local declarations.
        return new SafeParcelEntry(firstValue, secondValue, longValue, lastValue);
    }
}
