package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** The state of the search screen's current search: loading, its results or its error. */
public final class SearchResultsHolder {
    private final ResponseWrapper<SearchResultsData> response;

    public SearchResultsHolder(ResponseWrapper<SearchResultsData> response) {
        this.response = response;
    }

    public ResponseWrapper<SearchResultsData> getResponse() {
        return response;
    }
}
