/*
 * Lists image kinds and makes the enum Parcelable by writing the constant's name and reading it
 * back with valueOf.
 */
package pl.ixvenia.datasource.model.response.loyaltycard;

import android.os.Parcel;
import android.os.Parcelable;

public enum ImageType implements Parcelable {
    Undefined,
    ProgramLogo,
    CardFront,
    CardReverse,
    BenefitsListLogo,
    Card4Benefits,
    CardMini,
    Card4Use,
    SpecialEvent,
    BenefitsBackground,
    BrandListLogo,
    BrandDetailsLogo,
    CardBackground,
    ProgramBackground,
    PoweredBy;

    public static final Parcelable.Creator<ImageType> CREATOR = new Parcelable.Creator<ImageType>() {
        @Override
        public ImageType createFromParcel(Parcel in) {
            // valueOf throws IllegalArgumentException when the string matches no constant and
            // NullPointerException on null, so reading relies on the name that writeToParcel
            // wrote.
            return ImageType.valueOf(in.readString());
        }

        @Override
        public ImageType[] newArray(int size) {
            return new ImageType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
