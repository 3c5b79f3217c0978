/*
 * Defines the hatch filter, a FilterItem built with the fixed identifier imgly_filter_hatch. It
 * adds no fields of its own, so parcelling simply defers to FilterItem, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class HatchFilter extends FilterItem {

    public static final Creator<HatchFilter> CREATOR = new Creator<HatchFilter>() {
        @Override
        public HatchFilter createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public HatchFilter[] newArray(int i) {
            return arrayOf(i);
        }

        public HatchFilter fromParcel(Parcel obj) {
            return new HatchFilter(obj);
        }

        public HatchFilter[] arrayOf(int i) {
            return new HatchFilter[i];
        }

    };

    public HatchFilter() {
        super("imgly_filter_hatch");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the superclass state, matching the Parcel constructor, which reads
        // only what FilterItem reads.
        super.writeToParcel(dest, flags);
    }

    protected HatchFilter(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
