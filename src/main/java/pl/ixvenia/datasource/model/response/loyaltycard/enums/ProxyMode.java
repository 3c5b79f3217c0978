/*
 * Two-valued mode, REGISTER or DETAILS, that parcels itself by constant name and is read back with
 * valueOf.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParamChecks;

public enum  ProxyMode implements Parcelable {
    REGISTER, DETAILS;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParamChecks.checkParam(dest, "");
        // Only the name is written, so createFromParcel must read exactly one string.
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<ProxyMode> CREATOR = new Parcelable.Creator<ProxyMode>() {
        @Override
        public ProxyMode createFromParcel(Parcel source) {
            ParamChecks.checkParam(source, "");
            // A string naming no constant, or a null one, makes valueOf throw.
            return ProxyMode.valueOf(source.readString());
        }

        @Override
        public ProxyMode[] newArray(int size) {
            return new ProxyMode[size];
        }
    };
}
