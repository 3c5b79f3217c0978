/*
 * Gift card states that can be put into a Parcel. The constant's name is written and read back
 * with valueOf, so the name, not the position, is what travels.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import common.FieldName;

public enum GiftCardStatusEnum implements Parcelable {
    @FieldName("Activated")
    ACTIVATED,
    @FieldName("DesignedUnpaid")
    DESIGNED_UNPAID,
    @FieldName("PaidUnsent")
    PAID_UNSENT;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only name(). Renaming a constant breaks restoring Parcels written under the old
        // name.
        dest.writeString(name());
    }

    public static final Creator<GiftCardStatusEnum> CREATOR = new Creator<GiftCardStatusEnum>() {
        @Override
        public GiftCardStatusEnum createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // when the string read is null.
            return GiftCardStatusEnum.valueOf(source.readString());
        }

        @Override
        public GiftCardStatusEnum[] newArray(int size) {
            return new GiftCardStatusEnum[size];
        }
    };
}
