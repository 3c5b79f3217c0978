package o;

/** Where the gift card draft is saved (GiftCardDraftRepository). */
public interface GiftCardDraftStore {
    lambda$connect$0 save(GiftCardDraft draft);
}
