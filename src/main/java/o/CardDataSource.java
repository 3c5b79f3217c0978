/*
 * Describes the calls that return wallet contents, each wrapped in setContentPadding.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.CardSection;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;

/**
 * The user's wallet: card sections, loyalty cards and suggested programs (CardRepository).
 */
public interface CardDataSource {
    setContentPadding<List<CardSection>> getCardSections();

    /**
     * Suggested programs and loyalty cards take the same filter, offset, limit, sorting type and
     * refresh flag, so a caller can drive both lists with one set of settings.
     */
    setContentPadding<List<SuggestedProgram>> getSuggestedPrograms(FilterInput filterInput, int offset, int limit, LoyaltySortingType loyaltySortingType, boolean refresh);

    setContentPadding<List<Card>> getLoyaltyCards(FilterInput filterInput, int offset, int limit, LoyaltySortingType loyaltySortingType, boolean refresh);
}
