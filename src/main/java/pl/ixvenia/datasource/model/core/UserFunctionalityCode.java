/*
 * Makes the enum Parcelable by writing each constant's name and reading it back with valueOf.
 */
package pl.ixvenia.datasource.model.core;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserFunctionalityCode implements Parcelable {
    AddToWallet,
    CardDetails;

    public static final Parcelable.Creator<UserFunctionalityCode> CREATOR = new Creator<UserFunctionalityCode>() {
        @Override
        public UserFunctionalityCode createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for null, so the parcel must hold a name written by
            // writeToParcel.
            return UserFunctionalityCode.valueOf(parcel.readString());
        }

        @Override
        public UserFunctionalityCode[] newArray(int i) {
            return new UserFunctionalityCode[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing name() instead of the ordinal keeps parcels readable if the constants are
        // reordered.
        parcel.writeString(name());
    }
}
