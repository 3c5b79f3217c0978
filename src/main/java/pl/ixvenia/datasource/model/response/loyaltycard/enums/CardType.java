/*
 * Enumerates card kinds and lets each constant travel through an Android Parcel as its constant
 * name.
 */
package pl.ixvenia.datasource.model.response.loyaltycard.enums;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParamChecks;

public enum CardType implements Parcelable {
    Undefined,
    PredefinedVirtual,
    CustomVirtual,
    Foodcourt,
    Loyalty,
    LoyaltyAndFoodcourt,
    WishCard,
    Receipt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParamChecks.checkParam(dest, "");
        // Writing name() instead of the ordinal means reordering constants changes nothing on
        // read-back, but renaming one breaks the match in createFromParcel.
        dest.writeString(this.name());
    }

    public static final Parcelable.Creator<CardType> CREATOR = new Parcelable.Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel source) {
            ParamChecks.checkParam(source, "");
            // valueOf throws IllegalArgumentException when the string matches no constant, and
            // NullPointerException when readString yields null.
            return CardType.valueOf(source.readString());
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };
}
