/*
 * Lists the places the cashback conditions screen can be opened from, and lets a constant travel
 * in a Parcel as its name.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/** Where the cashback conditions screen was opened from; its analytics event depends on it. */
public enum CashbackEntryPoint implements Parcelable {
    DISCOUNTS,
    PLACEMENTS,
    FLYERS,
    BRANDS;

    public static final Parcelable.Creator<CashbackEntryPoint> CREATOR = new Parcelable.Creator<CashbackEntryPoint>() {
        @Override
        public CashbackEntryPoint createFromParcel(Parcel parcel) {
            // Reads back the name that writeToParcel wrote; valueOf throws
            // IllegalArgumentException for a name that no constant has.
            return valueOf(parcel.readString());
        }

        @Override
        public CashbackEntryPoint[] newArray(int size) {
            return new CashbackEntryPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
