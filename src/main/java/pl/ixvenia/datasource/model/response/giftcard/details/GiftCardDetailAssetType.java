/*
 * Lists the kinds of gift card detail assets and makes them Parcelable by writing the constant's
 * name() string and reading it back with valueOf. Each constant also carries a RemoteName string,
 * which the parcel code does not use.
 */
package pl.ixvenia.datasource.model.response.giftcard.details;

import android.os.Parcel;
import android.os.Parcelable;

import o.NullChecks;
import o.RemoteName;

public enum GiftCardDetailAssetType implements Parcelable {
    @RemoteName(value = "Undefined")
    UNDEFINED,

    @RemoteName(value = "Image")
    IMAGE,

    @RemoteName(value = "Animation")
    ANIMATION,

    /**
     * The parcel carries "USER_IMAGE", the constant name, and not the RemoteName value
     * "UserImage".
     */
    @RemoteName(value = "UserImage")
    USER_IMAGE;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNull(out, "");
        out.writeString(name());
    }

    static final class Creator implements Parcelable.Creator<GiftCardDetailAssetType> {
        @Override
        public GiftCardDetailAssetType createFromParcel(Parcel in) {
            NullChecks.checkNotNull(in, "");
            // valueOf throws IllegalArgumentException for a string that matches no constant and
            // NullPointerException for null. Renaming a constant therefore breaks reading, while
            // reordering does not.
            return GiftCardDetailAssetType.valueOf(in.readString());
        }

        @Override
        public GiftCardDetailAssetType[] newArray(int size) {
            return new GiftCardDetailAssetType[size];
        }
    }

    public static final Parcelable.Creator<GiftCardDetailAssetType> CREATOR = new Creator();
}
