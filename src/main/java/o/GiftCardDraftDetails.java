/*
 * Carries three optional sender strings and writes them to a Parcel one after another; CREATOR
 * reads them back in the same order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** The sender's details of a gift card draft; each one may be left out (null). */
public final class GiftCardDraftDetails implements Parcelable {
    private final String senderName;
    private final String senderEmail;
    private final String senderPhoneNumber;

    public GiftCardDraftDetails(String senderName, String senderEmail, String senderPhoneNumber) {
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.senderPhoneNumber = senderPhoneNumber;
    }

    /** Bits 0 to 2 of mask leave the three details out (null). */
    public GiftCardDraftDetails(String senderName, String senderEmail, String senderPhoneNumber, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 6 (2 + 4) keeps senderName and sets senderEmail and senderPhoneNumber to
        // null. marker is not read.
        this((mask & 1) != 0 ? null : senderName, (mask & 2) != 0 ? null : senderEmail, (mask & 4) != 0 ? null : senderPhoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The strings carry no keys, so this write order must match the read order in
        // createFromParcel.
        out.writeString(senderName);
        out.writeString(senderEmail);
        out.writeString(senderPhoneNumber);
    }

    public static final Creator<GiftCardDraftDetails> CREATOR = new Creator<GiftCardDraftDetails>() {
        @Override
        public GiftCardDraftDetails createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads fill senderName,
            // senderEmail and senderPhoneNumber in that order. A string written as null reads back
            // as null.
            return new GiftCardDraftDetails(in.readString(), in.readString(), in.readString());
        }

        @Override
        public GiftCardDraftDetails[] newArray(int size) {
            return new GiftCardDraftDetails[size];
        }
    };
}
