/*
 * Rebuilds a HeaderViewInt from a parcel in the SafeParcel field format, reading fields by id
 * rather than by position. Fields 2 and 3 are strings and fields 4 and 5 are booleans. They are
 * gathered in locals and passed to the constructor once the object's data has been consumed.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HeaderViewIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String nextString2;
        boolean nextFlag5;
        boolean nextFlag4;
        String nextString3;
        Parcel parcel2 = parcel;
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String string3 = null;
        String string2 = null;
        boolean flag5 = false;
        boolean flag4 = false;
        while (true) {
            if (parcel.dataPosition() < validateObjectHeader) {
                int readHeader = SafeParcelReader.readHeader(parcel);
                // Fields may arrive in any order. If an id repeats, the later value overwrites the
                // earlier one, and any field never seen keeps its default of null or false.
                switch (SafeParcelReader.getFieldId(readHeader)) {
                    case 2:
                        nextString2 = SafeParcelReader.createString(parcel2, readHeader);
                        nextString3 = string3;
                        nextFlag5 = flag5;
                        nextFlag4 = flag4;
                        break;
                    case 3:
                        nextString2 = string2;
                        nextFlag5 = flag5;
                        nextFlag4 = flag4;
                        nextString3 = SafeParcelReader.createString(parcel2, readHeader);
                        break;
                    case 4:
                        nextFlag4 = SafeParcelReader.readBoolean(parcel2, readHeader);
                        nextString2 = string2;
                        nextFlag5 = flag5;
                        nextString3 = string3;
                        break;
                    case 5:
                        nextFlag5 = SafeParcelReader.readBoolean(parcel2, readHeader);
                        nextString2 = string2;
                        nextFlag4 = flag4;
                        nextString3 = string3;
                        break;
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still decodes.
                    default:
                        SafeParcelReader.skipUnknownField(parcel2, readHeader);
                        nextString2 = string2;
                        nextFlag5 = flag5;
                        nextFlag4 = flag4;
                        nextString3 = string3;
                        break;
                }
                string3 = nextString3;
                flag4 = nextFlag4;
                flag5 = nextFlag5;
                string2 = nextString2;
            } else {
                // Throws if the read position is not exactly at the declared end, so a malformed
                // parcel fails here instead of yielding a partly read object.
                SafeParcelReader.ensureAtEnd(parcel2, validateObjectHeader);
                // The constructor takes the fields in id order: field 2, field 3, field 4, then
                // field 5.
                return new HeaderViewInt(string2, string3, flag4, flag5);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new HeaderViewInt[size];
    }
}
