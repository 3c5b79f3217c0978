package app;

import java.util.List;

import o.setContentPadding;
import o.setPoint;
import pl.ixvenia.datasource.model.core.wallet.GiftCard;

/**
 * Pass-through to the repository, adding no caching or transformation.
 */
public final class GetGiftCardsUseCase {
    private final GiftCardRepository repository;

    public GetGiftCardsUseCase(GiftCardRepository repository) {
        setPoint.onMessageChannelReady(repository, "");
        this.repository = repository;
    }

    public final setContentPadding<List<GiftCard>> getGiftCards() {
        return this.repository.getGiftCards();
    }
}
