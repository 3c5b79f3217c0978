/*
 * Holds a snapshot of one draft and lets it cross a Parcel. Its 11 fields are final, so each
 * change means a new instance: the full constructor sets every field, the masked constructor fills
 * some from defaults, and copy$default fills some from an existing draft. writeToParcel and
 * CREATOR move the fields as one Object array whose index order must match the constructor's
 * parameter order. The WishCardState getters expose the same fields under other names, which is
 * how GiftCardDraftRepository's observeState hands drafts to readers of that interface.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;

/**
 * The gift card that the user is making (the session of o.GiftCardActivity): recipient, wishes,
 * amount, sender's details and the card's look. It is kept by GiftCardDraftRepository and changed
 * by copies (copy$default replaces the fields whose mask bit is clear).
 */
public final class GiftCardDraft implements Parcelable, WishCardState {
    private final String id;
    private final String phoneNumber;
    private final String description;
    private final GiftCardDraftStatus status;
    private final BigDecimal amount;
    private final String recipientName;
    private final GiftCardDraftDetails details;
    private final CardPersonalizationState card;
    private final boolean paid;
    private final String orderId;
    private final String paymentId;

    public GiftCardDraft(String id, String phoneNumber, String description, GiftCardDraftStatus status, BigDecimal amount, String recipientName,
            GiftCardDraftDetails details, CardPersonalizationState card, boolean paid, String orderId, String paymentId) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.description = description;
        this.status = status;
        this.amount = amount;
        this.recipientName = recipientName;
        this.details = details;
        this.card = card;
        this.paid = paid;
        this.orderId = orderId;
        this.paymentId = paymentId;
    }

    /** Bit i of mask gives field i+1 its default: null, and false for paid. */
    public GiftCardDraft(String id, String phoneNumber, String description, GiftCardDraftStatus status, BigDecimal amount, String recipientName,
            GiftCardDraftDetails details, CardPersonalizationState card, boolean paid, String orderId, String paymentId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 257 (1 + 256) makes id null and paid false, whatever was passed, and keeps
        // the other nine arguments. A set bit 256 forces paid to false; a clear one passes paid
        // through.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : phoneNumber, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : status, (mask & 16) != 0 ? null : amount, (mask & 32) != 0 ? null : recipientName,
                (mask & 64) != 0 ? null : details, (mask & 128) != 0 ? null : card, (mask & 256) == 0 && paid,
                (mask & 512) != 0 ? null : orderId, (mask & 1024) != 0 ? null : paymentId);
    }

    /** A copy in which each field whose mask bit is set keeps the draft's value. */
    public static GiftCardDraft copy$default(GiftCardDraft draft, String id, String phoneNumber, String description, GiftCardDraftStatus status,
            BigDecimal amount, String recipientName, GiftCardDraftDetails details, CardPersonalizationState card, boolean paid, String orderId,
            String paymentId, int mask, Object marker) {
        // Example: mask 2031 (all eleven bits, 2047, minus 16) keeps every field of draft except
        // amount, which takes the passed value. Mask 0 takes every argument. marker is not read.
        return new GiftCardDraft((mask & 1) != 0 ? draft.id : id, (mask & 2) != 0 ? draft.phoneNumber : phoneNumber,
                (mask & 4) != 0 ? draft.description : description, (mask & 8) != 0 ? draft.status : status,
                (mask & 16) != 0 ? draft.amount : amount, (mask & 32) != 0 ? draft.recipientName : recipientName,
                (mask & 64) != 0 ? draft.details : details, (mask & 128) != 0 ? draft.card : card, (mask & 256) != 0 ? draft.paid : paid,
                (mask & 512) != 0 ? draft.orderId : orderId, (mask & 1024) != 0 ? draft.paymentId : paymentId);
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final CardPersonalizationState getCard() {
        return card;
    }

    /** WishCardState: the card's look. */
    @Override
    public final CardPersonalizationState getWishCard() {
        // Returns the same field as getCard, so WishCardState readers get the card without
        // depending on GiftCardDraft.
        return card;
    }

    /** WishCardState: the recipient's phone number. */
    @Override
    public final String getNote() {
        return phoneNumber;
    }

    /** WishCardState: the message for the recipient (the request's senderName). */
    @Override
    public final String getReference() {
        return description;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each element goes through Parcel.writeValue, so every element must be a type it can
        // write, such as String, Boolean, a Parcelable like GiftCardDraftDetails, or a
        // Serializable. paid is boxed to Boolean here.
        out.writeArray(new Object[]{id, phoneNumber, description, status, amount, recipientName, details, card, paid, orderId, paymentId});
    }

    public static final Creator<GiftCardDraft> CREATOR = new Creator<GiftCardDraft>() {
        @Override
        public GiftCardDraft createFromParcel(Parcel in) {
            // The class loader of GiftCardDraft is passed so that Parcelable and Serializable
            // elements of app classes can be resolved when read back.
            Object[] v = in.readArray(GiftCardDraft.class.getClassLoader());
            // Indices 0 to 10 follow the order used in writeToParcel, and v[8] is unboxed from
            // Boolean into paid.
            return new GiftCardDraft((String) v[0], (String) v[1], (String) v[2], (GiftCardDraftStatus) v[3], (BigDecimal) v[4], (String) v[5],
                    (GiftCardDraftDetails) v[6], (CardPersonalizationState) v[7], (Boolean) v[8], (String) v[9], (String) v[10]);
        }

        @Override
        public GiftCardDraft[] newArray(int size) {
            return new GiftCardDraft[size];
        }
    };
}
