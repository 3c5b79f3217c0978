/*
 * Contract for loading wallet cards, card sections and suggested programs, each delivered as one
 * SingleValue list. Cards and programs take a filter, an offset and limit for paging, a sorting
 * type and a refresh flag.
 */
package app;

import java.util.List;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.CardSection;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;

public interface CardRepository {
    SingleValue<List<Card>> loadCards(FilterInput filterInput, int offset, int limit, LoyaltySortingType loyaltySortingType, boolean refresh);

    /**
     * Sections take no filter, paging or sort arguments.
     */
    SingleValue<List<CardSection>> loadSections();

    SingleValue<List<SuggestedProgram>> loadSuggestedPrograms(FilterInput filterInput, int offset, int limit, LoyaltySortingType loyaltySortingType, boolean refresh);
}
