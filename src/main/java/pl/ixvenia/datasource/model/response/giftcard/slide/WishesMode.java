/*
 * Picks whether the wishes step finishes a thank-you card or a normal gift card. The mode is
 * parceled as its constant name and rebuilt with valueOf, so both sides need matching names.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide;

import android.os.Parcel;
import android.os.Parcelable;

import o.NullChecks;

/**
 * Mode of finishing creating gift card.
 * @property THANK_YOU Creating thank you card.
 * @property NORMAL Creating gift card.
 */
public enum WishesMode implements Parcelable {
    THANK_YOU,
    NORMAL;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNull(out, "");
        // Writing name() gives "THANK_YOU" or "NORMAL", independent of constant order.
        out.writeString(name());
    }

    static final class Creator implements Parcelable.Creator<WishesMode> {
        @Override
        public WishesMode createFromParcel(Parcel in) {
            NullChecks.checkNotNull(in, "");
            // Any other string, including a renamed constant, makes valueOf throw
            // IllegalArgumentException, and null throws NullPointerException.
            return WishesMode.valueOf(in.readString());

        }

        @Override
        public WishesMode[] newArray(int size) {
            return new WishesMode[size];
        }
    }

    public static final Parcelable.Creator<WishesMode> CREATOR = new Creator();
}
