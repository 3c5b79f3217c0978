package o;

import pl.ixvenia.datasource.model.response.search.SearchSuggestResultOutput;

/** The answer of api/search/suggest under the legacy service's name: a SearchSuggestResultOutput. */
public class SearchSuggestSingleOutput extends SearchSuggestResultOutput {
}
