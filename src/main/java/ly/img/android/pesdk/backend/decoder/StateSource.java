/*
 * Holds one state image and parcels it field by field: the drawable state as its enum constant's
 * name, then the uri as a Parcelable. The constructor that reads a parcel and writeToParcel must
 * keep the same order.
 */
package ly.img.android.pesdk.backend.decoder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import common.StateStyle;

/** One image of a state list ImageSource: the drawable state that shows it, and where it is. */
public class StateSource implements Parcelable {
    public final StateStyle drawableState;
    public final Uri uri;

    public StateSource(StateStyle drawableState, Uri uri) {
        this.drawableState = drawableState;
        this.uri = uri;
    }

    protected StateSource(Parcel in) {
        // StateStyle.valueOf throws if the string names no constant or is null.
        this(StateStyle.valueOf(in.readString()), in.readParcelable(Uri.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // drawableState must not be null here, since name() is called on it.
        dest.writeString(drawableState.name());
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StateSource> CREATOR = new Creator<StateSource>() {
        @Override
        public StateSource createFromParcel(Parcel in) {
            return new StateSource(in);
        }

        @Override
        public StateSource[] newArray(int size) {
            return new StateSource[size];
        }
    };
}
