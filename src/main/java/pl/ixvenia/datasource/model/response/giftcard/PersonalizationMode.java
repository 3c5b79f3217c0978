/*
 * Gift card personalization choices, each tying a mode name to a view id from R.id, and parcelled
 * as the constant name.
 */
package pl.ixvenia.datasource.model.response.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

import pl.ixvenia.prd.R;

public enum PersonalizationMode implements Parcelable {
    GRAPHICS("Image", R.id.graphicsBtn),
    ANIMATION("Animation", R.id.animationBtn),
    USER_CUSTOM("Custom", R.id.userCustomBtn);

    public static final Parcelable.Creator<PersonalizationMode> CREATOR = new Parcelable.Creator<PersonalizationMode>() {
        @Override // android.os.Parcelable.Creator
        public final PersonalizationMode createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a string that names no constant.
            return PersonalizationMode.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PersonalizationMode[] newArray(int i) {
            return new PersonalizationMode[i];
        }
    };
    /**
     * Resource id of the button tied to this mode, such as R.id.graphicsBtn for GRAPHICS.
     */
    private final int id;
    private final String modeName;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    PersonalizationMode(String str, int i) {
        this.modeName = str;
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public final String getModeName() {
        return this.modeName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writing name() rather than the ordinal keeps parcels valid if constants are reordered,
        // but not if they are renamed.
        parcel.writeString(name());
    }
}
