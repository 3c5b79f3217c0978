/*
 * Returns the gift cards by delegating straight to the repository, with no filtering or caching of
 * its own; a null repository is rejected at construction.
 */
package app;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.setContentPadding;
import pl.ixvenia.datasource.model.core.wallet.GiftCard;

public final class GetGiftCardsUseCase {
    private final GiftCardRepository repository;

    public GetGiftCardsUseCase(GiftCardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    public final setContentPadding<List<GiftCard>> getGiftCards() {
        return this.repository.getGiftCards();
    }
}
