/*
 * A parcelable pair of strings that hands both ways of building it to its base class. The public
 * CREATOR rebuilds an instance through the package-private parcel constructor and sizes typed
 * arrays on request.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends BaseParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator<StringPair>() {

        public StringPair createFromParcel(Parcel parcel) {
            return new StringPair(parcel);
        }

        public StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    };

    StringPair(Parcel parcel) {
        super(parcel);
    }

    public StringPair(String first, String second) {
        super(first, second);
    }
}
