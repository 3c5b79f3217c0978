/*
 * Enumerates color roles and parcels each constant by its name, which is read back with valueOf.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParamChecks;

public enum ColorType implements Parcelable {
    Undefined,
    Background,
    Text,
    DiscountTitle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParamChecks.checkParam(dest, "");
        // Because only the name is written, adding or reordering constants does not affect
        // reading, while renaming one does.
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<ColorType> CREATOR = new Parcelable.Creator<ColorType>() {
        @Override
        public ColorType createFromParcel(Parcel source) {
            ParamChecks.checkParam(source, "");
            // An unknown or null string makes valueOf throw rather than fall back to Undefined.
            return ColorType.valueOf(source.readString());
        }

        @Override
        public ColorType[] newArray(int size) {
            return new ColorType[size];
        }
    };
}
