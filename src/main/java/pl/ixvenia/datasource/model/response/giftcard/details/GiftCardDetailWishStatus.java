/*
 * Lists the wish statuses for received and ordered gift cards and makes them Parcelable. It uses
 * the same pattern as the sibling enums: writeToParcel stores name() as a string and the nested
 * Creator maps it back with valueOf. RemoteName strings are attached to every constant but play no
 * part in parceling.
 */
package pl.ixvenia.datasource.model.response.giftcard.details;

import android.os.Parcel;
import android.os.Parcelable;

import o.NullChecks;
import o.RemoteName;

/**
 * The gift card status.
 */
public enum GiftCardDetailWishStatus implements Parcelable {
    @RemoteName(value = "Undefined")
    UNDEFINED,
    /**
     * The constant is spelled RECEIVED_ACTIVATE_NO_THANKS while its RemoteName is
     * "ReceivedActiveNoThanks", so the parcel string differs from the annotation string.
     */
    @RemoteName(value = "ReceivedActiveNoThanks")
    RECEIVED_ACTIVATE_NO_THANKS,
    @RemoteName(value = "ReceivedActiveThanks")
    RECEIVED_ACTIVATE_THANKS,
    @RemoteName(value = "ReceivedInActive")
    RECEIVED_IN_ACTIVE,
    @RemoteName(value = "ReceivedDuringVerification")
    RECEIVED_DURING_VERIFICATION,
    @RemoteName(value = "ReceivedCreationPending")
    RECEIVED_CREATION_PENDING,
    @RemoteName(value = "ReceivedVerificationFailed")
    RECEIVED_VERIFICATION_FAILED,
    @RemoteName(value = "OrderedInActive")
    ORDERED_IN_ACTIVE,
    @RemoteName(value = "OrderedActiveNoThanks")
    ORDERED_ACTIVE_NO_THANKS,
    @RemoteName(value = "OrderedActiveThanks")
    ORDERED_ACTIVE_THANKS,
    @RemoteName(value = "OrderedExpired")
    ORDERED_EXPIRED,
    @RemoteName(value = "OrderedNotSent")
    ORDERED_NOT_SENT,
    @RemoteName(value = "OrderedPaymentProcessing")
    ORDERED_PAYMENT_PROCESSING,
    @RemoteName(value = "OrderedNotPaid")
    ORDERED_NOT_PAID,
    @RemoteName(value = "ReceivedActiveWithPendingPersonalDataVerification")
    RECEIVED_ACTIVE_WITH_PENDING_PERSONAL_DATA_VERIFICATION,
    @RemoteName(value = "ReceivedActiveWithInProgressPersonalDataVerification")
    RECEIVED_ACTIVE_WITH_IN_PROGRESS_PERSONAL_DATA_VERIFICATION,
    @RemoteName(value = "ReceivedActiveWithNegativePersonalDataVerification")
    RECEIVED_ACTIVE_WITH_NEGATIVE_PERSONAL_DATA_VERIFICATION;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNull(out, "");
        // The parcel carries the constant name, so sender and reader must agree on identical
        // constant names.
        out.writeString(name());
    }

    static final class Creator implements Parcelable.Creator<GiftCardDetailWishStatus> {
        @Override
        public GiftCardDetailWishStatus createFromParcel(Parcel in) {
            NullChecks.checkNotNull(in, "");
            // A name with no matching constant throws IllegalArgumentException from valueOf, and
            // there is no default to UNDEFINED.
            return GiftCardDetailWishStatus.valueOf(in.readString());
        }

        @Override
        public GiftCardDetailWishStatus[] newArray(int size) {
            return new GiftCardDetailWishStatus[size];
        }
    }

    public static final Parcelable.Creator<GiftCardDetailWishStatus> CREATOR = new Creator();
}
