/*
 * Rebuilds a ParcelableEntryList from a SafeParcel-formatted Parcel by walking field headers until
 * the object's end, reading field 1 as a typed ParcelableEntry list and skipping any other field
 * id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelableEntryListCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null when field 1 is absent; if field 1 appears twice, the later list replaces the
    // earlier one.
    ArrayList entries = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        entries =
            SafeParcelReader.createTypedList(parcel, header, ParcelableEntry.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ParcelableEntryList(entries);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableEntryList[size];
  }
}
