/*
 * Rebuilds a three-field object from a Parcel in SafeParcel format. Fields are read by id until
 * the end offset given in the object header. Ids 1, 2 and 3 each use their own creator, and any
 * other id is skipped. A field absent from the parcel stays null when passed to the constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import o.MenuItemWrapperICS$OnActionExpandListenerWrapper;
import o.MenuWrapperICS;
import o.setVisibilityListener;
import o.shouldPreserveIconSpacing;

public final class TripleParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        shouldPreserveIconSpacing first = null;
        setVisibilityListener second = null;
        MenuWrapperICS third = null;
        // Field order in the parcel doesn't matter, and a repeated id overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createParcelable(parcel, header, shouldPreserveIconSpacing.CREATOR);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createParcelable(parcel, header, setVisibilityListener.CREATOR);
            } else if (fieldId != 3) {
                // Unknown ids are skipped using the size in their header, so a parcel carrying
                // extra fields still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                third = SafeParcelReader.createParcelable(parcel, header, MenuWrapperICS.CREATOR);
            }
        }
        // Throws if reading stopped anywhere but exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MenuItemWrapperICS$OnActionExpandListenerWrapper(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MenuItemWrapperICS$OnActionExpandListenerWrapper[size];
    }
}
