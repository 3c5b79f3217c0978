/*
 * Kinds of wallet card, each tagged with a FieldKey string equal to its name. The enum is itself
 * Parcelable and is stored by constant name rather than by position.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import common.FieldKey;

public enum WalletCardModelType implements Parcelable {

    @FieldKey("PredefinedVirtual")
    PredefinedVirtual,

    @FieldKey("CustomVirtual")
    CustomVirtual,

    @FieldKey("Loyalty")
    Loyalty,

    @FieldKey("Foodcourt")
    Foodcourt,

    @FieldKey("WishCard")
    WishCard,

    @FieldKey("Receipt")
    Receipt,

    @FieldKey("Undefined")
    Undefined;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name() instead of the ordinal. Reordering the constants therefore keeps parcels
        // readable, but renaming a constant means the old string no longer resolves when read
        // back.
        dest.writeString(name());
    }

    public static final Creator<WalletCardModelType> CREATOR = new Creator<WalletCardModelType>() {
        @Override
        public WalletCardModelType createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException for a string that names no constant, and
            // NullPointerException if the string read is null.
            return WalletCardModelType.valueOf(source.readString());
        }

        @Override
        public WalletCardModelType[] newArray(int size) {
            return new WalletCardModelType[size];
        }
    };
}
