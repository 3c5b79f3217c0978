/*
 * Rebuilds a ParcelPayload from a parcel in the safe-parcel field format, where each field carries
 * its own id and length. Fields may arrive in any order. Each field is read into a local, and the
 * payload is built once the object's end position is reached.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Array of the concrete payload type with i slots, all null.
        return new ParcelPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below reads fields until it
        // reaches that point.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList entries = null;
        PayloadDescriptor descriptor = null;
        String str = null;
        PayloadOptions options = null;
        PayloadExtras extras = null;
        // A field id absent from the parcel leaves its local null; if an id appears twice, the
        // later value wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    entries = SafeParcelReader.createTypedList(parcel, readHeader, PayloadEntry.CREATOR);
                    break;
                case 2:
                    descriptor = SafeParcelReader.createParcelable(parcel, readHeader, PayloadDescriptor.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    options = SafeParcelReader.createParcelable(parcel, readHeader, PayloadOptions.CREATOR);
                    break;
                case 5:
                    extras = SafeParcelReader.createParcelable(parcel, readHeader, PayloadExtras.CREATOR);
                    break;
                default:
                    // Fields with ids other than 1 to 5 are skipped by their recorded length, so
                    // parcels that carry extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not match the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelPayload(entries, descriptor, str, options, extras);
    }
}
