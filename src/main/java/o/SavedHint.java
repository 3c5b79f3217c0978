/*
 * Parcelable model whose CREATOR rebuilds instances through the parcel constructor, which hands
 * the whole parcel to ParcelableModel to read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedHint extends ParcelableModel<SavedHint, Object> {
    public static final Parcelable.Creator<SavedHint> CREATOR = new Parcelable.Creator<SavedHint>() {
        @Override
        public SavedHint createFromParcel(Parcel parcel) {
            return new SavedHint(parcel);
        }

        @Override
        public SavedHint[] newArray(int i) {
            // The array holds only nulls of the requested size.
            return new SavedHint[i];
        }
    };

    SavedHint(Parcel parcel) {
        super(parcel);
    }
}
