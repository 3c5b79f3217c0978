/*
 * Keeps its state as a Bundle that is read from a Parcel on construction and written back to a
 * Parcel unchanged.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BaseHint implements ParcelableState {
    private final Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    BaseHint(Parcel parcel) {
        this.bundle = parcel.readBundle();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
