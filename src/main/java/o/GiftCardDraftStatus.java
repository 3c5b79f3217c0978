package o;

/** Where the gift card that is being made stands; a new draft is SENDING. */
public enum GiftCardDraftStatus {
    SENDING
}
