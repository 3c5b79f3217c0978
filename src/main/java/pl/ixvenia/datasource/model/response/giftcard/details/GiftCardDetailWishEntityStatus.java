/*
 * Lists the states of a gift card wish entity and makes them Parcelable. writeToParcel writes the
 * constant name as a string, and the nested Creator rebuilds the constant with valueOf. The
 * RemoteName strings sit beside the constants and are not used by the parcel code.
 */
package pl.ixvenia.datasource.model.response.giftcard.details;

import android.os.Parcel;
import android.os.Parcelable;

import o.NullChecks;
import o.RemoteName;

/**
 * The gift card status.
 */
public enum GiftCardDetailWishEntityStatus implements Parcelable {
    @RemoteName(value = "Undefined")
    UNDEFINED,
    @RemoteName(value = "DesignedUnpaid")
    DESIGNED_UNPAID,
    @RemoteName(value = "PaidUnsent")
    PAID_UNSENT,
    /**
     * The constant is spelled SEND_NOT_RECEIVED while its RemoteName is "SentNotReceived", so a
     * parcel carries the string "SEND_NOT_RECEIVED".
     */
    @RemoteName(value = "SentNotReceived")
    SEND_NOT_RECEIVED,
    @RemoteName(value = "ReceivedNotActivated")
    RECEIVED_NOT_ACTIVATED,
    @RemoteName(value = "DuringVerification")
    DURING_VERIFICATION,
    @RemoteName(value = "NegativeVerification")
    NEGATIVE_VERIFICATION,
    @RemoteName(value = "ReturnedNotActivated")
    RETURNED_NOT_ACTIVATED,
    @RemoteName(value = "FeeReturned")
    FEE_RETURNED,
    @RemoteName(value = "Activated")
    ACTIVATED,
    @RemoteName(value = "IsThankYou")
    IS_THANK_YOU,
    @RemoteName(value = "RewardCreationPending")
    REWARD_CREATION_PENDING,
    @RemoteName(value = "WaitingForPayment")
    WAITING_FOR_PAYMENT,
    @RemoteName(value = "ActivatedWithPendingPersonalDataVerification")
    ACTIVATED_WITH_PENDING_PERSONAL_DATA_VERIFICATION,
    @RemoteName(value = "ActivatedWithInProgressPersonalDataVerification")
    ACTIVATED_WITH_IN_PROGRESS_PERSONAL_DATA_VERIFICATION,
    @RemoteName(value = "ActivatedWithNegativePersonalDataVerification")
    ACTIVATED_WITH_NEGATIVE_PERSONAL_DATA_VERIFICATION;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        NullChecks.checkNotNull(out, "");
        // The name is written, not the ordinal, so adding or reordering constants keeps existing
        // strings readable.
        out.writeString(name());
    }

    static final class Creator implements Parcelable.Creator<GiftCardDetailWishEntityStatus> {
        @Override
        public GiftCardDetailWishEntityStatus createFromParcel(Parcel in) {
            NullChecks.checkNotNull(in, "");
            // valueOf requires the exact constant name: an unknown string throws
            // IllegalArgumentException and null throws NullPointerException. No fallback to
            // UNDEFINED happens here.
            return GiftCardDetailWishEntityStatus.valueOf(in.readString());
        }

        @Override
        public GiftCardDetailWishEntityStatus[] newArray(int size) {
            return new GiftCardDetailWishEntityStatus[size];
        }
    }

    /**
     * Android locates this public static CREATOR field by name when it unparcels the type.
     */
    public static final Parcelable.Creator<GiftCardDetailWishEntityStatus> CREATOR = new Creator();
}
