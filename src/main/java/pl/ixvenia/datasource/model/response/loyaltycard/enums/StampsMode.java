/*
 * Two-valued mode, ADDING or TRANSFERRING, parcelled as its constant name so it can be passed
 * inside a Parcel.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParamChecks;

public enum  StampsMode implements Parcelable {
    ADDING, TRANSFERRING;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParamChecks.checkParam(dest, "");
        // Writing the name keeps the parcelled value independent of declaration order.
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<StampsMode> CREATOR = new Parcelable.Creator<StampsMode>() {
        @Override
        public StampsMode createFromParcel(Parcel source) {
            ParamChecks.checkParam(source, "");
            // valueOf throws on an unknown or null string; there is no default constant to fall
            // back to.
            return StampsMode.valueOf(source.readString());
        }

        @Override
        public StampsMode[] newArray(int size) {
            return new StampsMode[size];
        }
    };
}
