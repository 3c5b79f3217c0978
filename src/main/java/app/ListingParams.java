package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a listing (ListingConfig), in the order they were added.
 */
public final class ListingParams implements Parcelable {
    public static final Parcelable.Creator<ListingParams> CREATOR = new Parcelable.Creator<ListingParams>() {
        @Override
        public ListingParams createFromParcel(Parcel parcel) {
            int count = parcel.readInt();
            List<ListingParam> params = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                params.add(new ListingParam(ListingParam.Key.valueOf(parcel.readString()), parcel.readString()));
            }
            return new ListingParams(params);
        }

        @Override
        public ListingParams[] newArray(int size) {
            return new ListingParams[size];
        }
    };

    private final List<ListingParam> params;

    public ListingParams(List<ListingParam> params) {
        this.params = params;
    }

    // Bit 1 of defaultsMask gives a new empty list in place of params.
    public ListingParams(List<ListingParam> params, int defaultsMask, DefaultsMarker marker) {
        this((defaultsMask & 1) != 0 ? new ArrayList<>() : params);
    }

    public void add(ListingParam param) {
        params.add(param);
    }

    /** The value of the first filter with the key, or null when there is none. */
    public String getValue(ListingParam.Key key) {
        for (ListingParam param : params) {
            if (param.getKey() == key) {
                return param.getValue();
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(params.size());
        for (ListingParam param : params) {
            parcel.writeString(param.getKey().name());
            parcel.writeString(param.getValue());
        }
    }
}
