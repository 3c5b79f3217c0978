/*
 * Parcelable enum of the four section kinds, written to a Parcel by constant name and restored by
 * name lookup through CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public enum SectionType implements Parcelable {
    BRANDS,
    DISCOUNTS,
    PLACEMENTS,
    FLYERS;

    public static final Parcelable.Creator<SectionType> CREATOR;

    static {
        CREATOR = new SectionTypeCreator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Stores the name rather than the ordinal, so reordering the constants keeps old parcels
        // readable but renaming one does not.
        parcel.writeString(name());
    }

    private static final class SectionTypeCreator implements Parcelable.Creator {
        public final SectionType readFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if the string read is null.
            return SectionType.valueOf(parcel.readString());
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        public final SectionType[] createArray(int i) {
            return new SectionType[i];
        }

        @Override
        public Object[] newArray(int i) {
            return createArray(i);
        }
    }
}
