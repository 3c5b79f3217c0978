/*
 * Models a virtual card that carries front and reverse images on top of the fields of
 * VirtualCardModel. Gson fills it from JSON, and Android passes it between components as a Parcel.
 * writeToParcel writes nine strings in a fixed order, and fromParcel, reached through CREATOR,
 * reads them back in that same order into the nine-argument constructor, so the two methods must
 * change together. getChecksum folds the two images, the barcode path and the logo into one hash.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomVirtualCardModel extends VirtualCardModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    @SerializedName("cardFrontImage")
    private String cardFrontImage;
    @SerializedName("cardReverseImage")
    private String cardReverseImage;

    /**
     * The first seven arguments go to VirtualCardModel, and str8 and str9 become the front and
     * reverse images; str2 must be non-null or the check throws.
     */
    public CustomVirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        super(str, str2, str3, str4, str5, str6, str7);
        Intrinsics.checkNotNullParameter(str2, "");
        this.cardFrontImage = str8;
        this.cardReverseImage = str9;
    }

    // Bits 0x80 and 0x100 of the mask replace the image arguments with null.
    public CustomVirtualCardModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, str4, str5, str6, str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9);
    }

    public final String getCardFrontImage() {
        return this.cardFrontImage;
    }

    public final void setCardFrontImage(String str) {
        this.cardFrontImage = str;
    }

    public final String getCardReverseImage() {
        return this.cardReverseImage;
    }

    public final void setCardReverseImage(String str) {
        this.cardReverseImage = str;
    }

    @Override
    public int getChecksum() {
        // String concatenation turns a null part into the text "null", so front "a", reverse null,
        // barcode "b" and logo "c" hash the string "anullbc"; swapping values between parts can
        // give the same hash.
        return (getCardFrontImage() + getCardReverseImage() + getBarcodePath() + getLogo()).hashCode();
    }

    static CustomVirtualCardModel fromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "");
        String readString = parcel.readString();
        String cardId = parcel.readString();
        // A null card id read from the parcel becomes "" so the non-null check in the constructor
        // does not throw.
        String valueOf = cardId == null ? "" : cardId;
        // Java evaluates arguments left to right, so the seven readString calls consume the parcel
        // in the order writeToParcel wrote them.
        return new CustomVirtualCardModel(readString, valueOf, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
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
        parcel.writeString(getCardFrontImage());
        parcel.writeString(getCardReverseImage());
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances; it only delegates to
     * fromParcel.
     */
    public static final class CREATOR implements Parcelable.Creator<CustomVirtualCardModel> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public CustomVirtualCardModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return CustomVirtualCardModel.fromParcel(parcel);
        }

        @Override
        public CustomVirtualCardModel[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new CustomVirtualCardModel[i];
        }
    }
}
