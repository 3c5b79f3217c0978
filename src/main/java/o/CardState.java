/*
 * Parcelable carrier of a card id and a phone number. writeToParcel writes both strings, and
 * CREATOR reads them back in the same order into a new instance whose fields cannot change after
 * construction.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The received card whose phone o.GiftCardPhoneVerificationFragment verifies: its id and its
 * recipient's phone number (GiftCardActivityLauncher makes it from the card's state).
 */
public final class CardState implements Parcelable {
    public static final Creator<CardState> CREATOR = new Creator<CardState>() {
        @Override
        public CardState createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read becomes cardId,
            // matching the write order. Null values pass through, because the constructor does not
            // check them.
            return new CardState(in.readString(), in.readString());
        }

        @Override
        public CardState[] newArray(int size) {
            return new CardState[size];
        }
    };

    private final String cardId;
    private final String phoneNumber;

    public CardState(String cardId, String phoneNumber) {
        this.cardId = cardId;
        this.phoneNumber = phoneNumber;
    }

    public final String getCardId() {
        return cardId;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(cardId);
        out.writeString(phoneNumber);
    }
}
