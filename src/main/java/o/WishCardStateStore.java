package o;

/**
 * Where the wish card being made is kept: its state now and each later one. o.GiftCardDraftRepository
 * is one.
 */
public interface WishCardStateStore {
    ResultStream<WishCardState> observeState();
}
