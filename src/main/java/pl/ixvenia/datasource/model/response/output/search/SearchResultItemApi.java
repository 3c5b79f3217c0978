/*
 * Extends Discount with the result type sent by the server and a local list of search filter types
 * that callers append to after parsing.
 */
package pl.ixvenia.datasource.model.response.output.search;

import java.util.ArrayList;
import java.util.List;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.SearchResultType;
import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;

public class SearchResultItemApi extends Discount {

    @JsonKey("searchResultType")
    private SearchResultType searchResultType;

    /**
     * Transient and initialized empty, so it is never null. addSearchFilterType appends without
     * checking for duplicates, and the getter returns this same list rather than a copy.
     */
    private transient List<MainSearchActivity.SearchFilterType> searchFilterTypes = new ArrayList<>();

    public SearchResultType getSearchResultType() {
        return searchResultType;
    }

    public List<MainSearchActivity.SearchFilterType> getSearchFilterTypes() {
        return searchFilterTypes;
    }

    public void addSearchFilterType(MainSearchActivity.SearchFilterType type) {
        searchFilterTypes.add(type);
    }
}
