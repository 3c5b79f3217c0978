/*
 * Reads and writes UriRecord in the SafeParcel format, so instances can be carried in a Parcel.
 * Field 1 holds the first Uri, field 2 the second, and field 3 a typed list of UriRecord.Item.
 * readFromParcel and writeToParcel must keep these ids in step.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public class TickMarksCreator implements Parcelable.Creator {
    @Override public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override public Object[] newArray(int i) {
        return newTickMarksArray(i);
    }

    public UriRecord readFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Uri uri = null;
        Uri uri2 = null;
        ArrayList list = null;
        // validateObjectHeader returned the object's end position. Fields are read in whatever
        // order they arrive until that position is reached; an unknown id is skipped, and a field
        // that never arrives stays null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    uri2 = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 3:
                    list = SafeParcelReader.createTypedList(parcel, readHeader, UriRecord.Item.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // uri2 holds field 1 and goes first, matching writeToParcel, which writes getFirstUri as
        // field 1.
        return new UriRecord(uri2, uri, list);
    }

    public UriRecord[] newTickMarksArray(int i) {
        return new UriRecord[i];
    }

    static void writeToParcel(UriRecord record, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out rather than written, so it reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 1, record.getFirstUri(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, record.getSecondUri(), i, false);
        SafeParcelWriter.writeTypedList(parcel, 3, record.getItems(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
