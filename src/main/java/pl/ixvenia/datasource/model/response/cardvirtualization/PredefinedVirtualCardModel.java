/*
 * Models a virtual card built from a predefined program, adding a brand id, text colour,
 * background image and discount count to the fields of VirtualCardModel. Gson fills it by the
 * serialized names, and Parcel carries it between Android components. writeToParcel writes ten
 * strings and one boxed value, and fromParcel reads them back in the same order, so the field
 * order of both must match. The checksum covers only the background image, logo and barcode path.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedVirtualCardModel extends VirtualCardModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("cardTextColor")
    private String cardTextColor;
    @SerializedName("cardBackgroundImage")
    private String cardBackgroundImage;
    @SerializedName("discountsCount")
    private Integer discountsCount;

    /**
     * The first seven arguments go to VirtualCardModel and the last four fill this class; str2
     * must be non-null or the check throws.
     */
    public PredefinedVirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num) {
        super(str, str2, str3, str4, str5, str6, str7);
        Intrinsics.checkNotNullParameter(str2, "");
        this.brandId = str8;
        this.cardTextColor = str9;
        this.cardBackgroundImage = str10;
        this.discountsCount = num;
    }

    // Bits 0x80 to 0x400 of the mask replace the matching trailing arguments with null.
    public PredefinedVirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, str6, str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : num);
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String str) {
        this.brandId = str;
    }

    public final String getCardTextColor() {
        return this.cardTextColor;
    }

    public final void setCardTextColor(String str) {
        this.cardTextColor = str;
    }

    public final String getCardBackgroundImage() {
        return this.cardBackgroundImage;
    }

    public final void setCardBackgroundImage(String str) {
        this.cardBackgroundImage = str;
    }

    public final Integer getDiscountsCount() {
        return this.discountsCount;
    }

    public final void setDiscountsCount(Integer num) {
        this.discountsCount = num;
    }

    @Override
    public int getChecksum() {
        // Text colour, brand id and discount count do not affect the checksum, and the order
        // differs from the custom card: logo comes before barcode path. With background null, logo
        // "L" and barcode "B", the hashed string is "nullLB".
        return (this.cardBackgroundImage + getLogo() + getBarcodePath()).hashCode();
    }

    static PredefinedVirtualCardModel fromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "");
        String readString = parcel.readString();
        String cardId = parcel.readString();
        // A null card id becomes "" so the constructor's non-null check passes.
        String valueOf = cardId == null ? "" : cardId;
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        String readString5 = parcel.readString();
        String readString6 = parcel.readString();
        String readString7 = parcel.readString();
        String readString8 = parcel.readString();
        String readString9 = parcel.readString();
        // The discount count is written with writeValue, which tags its type and can record null,
        // so readValue returns either an Integer or null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer num = null;
        // Anything that is not an Integer leaves num null instead of failing on a cast.
        if (readValue instanceof Integer) {
            num = (Integer) readValue;
        }
        return new PredefinedVirtualCardModel(readString, valueOf, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(getCardName());
        parcel.writeString(getCardId());
        parcel.writeString(getProgramId());
        parcel.writeString(getProgramDescription());
        parcel.writeString(getCardNumber());
        parcel.writeString(getBarcodePath());
        parcel.writeString(getLogo());
        parcel.writeString(this.brandId);
        parcel.writeString(this.cardTextColor);
        parcel.writeString(this.cardBackgroundImage);
        // writeValue is used in place of writeInt because the Integer may be null.
        parcel.writeValue(this.discountsCount);
    }

    /**
     * Android finds instances through this static CREATOR; it only delegates to fromParcel.
     */
    public static final class CREATOR implements Parcelable.Creator<PredefinedVirtualCardModel> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public PredefinedVirtualCardModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return PredefinedVirtualCardModel.fromParcel(parcel);
        }

        @Override
        public PredefinedVirtualCardModel[] newArray(int i) {
            return new PredefinedVirtualCardModel[i];
        }
    }
}
