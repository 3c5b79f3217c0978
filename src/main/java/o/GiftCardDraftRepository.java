package o;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the gift card draft that is being made, in memory, for as long as the app runs: the draft
 * now and each later one are handed out by getDraft; update replaces it with what the function
 * makes of it.
 */
public final class GiftCardDraftRepository implements GiftCardDraftStore, WishCardStateStore {
    private final BehaviorSubject<GiftCardDraft> draft = BehaviorSubject.create();

    @Override
    public lambda$connect$0 save(GiftCardDraft value) {
        return lambda$connect$0.onNavigationEvent(() -> draft.onNext(value));
    }

    /** Fails with NoSuchElementException when no draft was saved. */
    public lambda$connect$0 update(MotionKeyPosition change) {
        return lambda$connect$0.onNavigationEvent(() -> {
            GiftCardDraft current = draft.getValue();
            if (current == null) {
                throw new java.util.NoSuchElementException("No gift card draft");
            }
            draft.onNext((GiftCardDraft) change.invoke(current));
        });
    }

    public getContentPaddingTop<GiftCardDraft> getDraft() {
        return getContentPaddingTop.wrap(draft);
    }

    /** WishCardStateStore: the draft now and each later one. */
    @Override
    public ResultStream<WishCardState> observeState() {
        return ResultStream.wrap(draft.map(value -> (WishCardState) value));
    }

    /** Whether no draft was saved yet (one value). */
    public getContentPaddingTop<Boolean> isEmpty() {
        return getContentPaddingTop.fromCallable(() -> !draft.hasValue());
    }
}
