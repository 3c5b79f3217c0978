/*
 * Identified item that also carries a display title, which is parcelled after the parent's fields.
 * The title comes either from a string resource, resolved once through SdkContext when the object
 * is built, or as a ready string from subclasses.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class LabeledParcelable extends IdentifiedParcelable {

    public String title;

    public LabeledParcelable(@NonNull String identifier, @StringRes int titleRes) {
        super(identifier);
        // The resolved text is stored as a plain string, so a later change of locale does not
        // update it.
        this.title = SdkContext.getAppResources().getString(titleRes);
    }

    protected LabeledParcelable(@NonNull String identifier, String title) {
        super(identifier);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    @NonNull
    public Class<? extends IdentifiedParcelable> getItemClass() {
        return LabeledParcelable.class;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write in the same order the Parcel constructor reads: the parent's fields first,
        // then the title.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
    }

    protected LabeledParcelable(Parcel in) {
        super(in);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<LabeledParcelable> CREATOR = new Parcelable.Creator<LabeledParcelable>() {
        @Override
        public LabeledParcelable createFromParcel(Parcel source) {
            return create(source);
        }

        @Override
        public LabeledParcelable[] newArray(int size) {
            return createArray(size);
        }

        public LabeledParcelable create(Parcel source) {
            return new LabeledParcelable(source);
        }

        public LabeledParcelable[] createArray(int size) {
            return new LabeledParcelable[size];
        }
    };
}
