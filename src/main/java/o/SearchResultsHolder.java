package o;

import pl.ixvenia.datasource.model.ResponseWrapper;

/** The state of the search screen's current search: loading, its results or its error. */
public final class SearchResultsHolder {
    private final ResponseWrapper<SearchResultsData> response;
    private final boolean openResult;

    public SearchResultsHolder(ResponseWrapper<SearchResultsData> response) {
        this(response, false);
    }

    /** openResult: the search matched one brand, whose screen the result pages open. */
    public SearchResultsHolder(ResponseWrapper<SearchResultsData> response, boolean openResult) {
        this.response = response;
        this.openResult = openResult;
    }

    /** A search's results replace the earlier ones; none is appended to them. */
    public boolean isAppended() {
        return false;
    }

    public boolean shouldOpenResult() {
        return openResult;
    }

    public ResponseWrapper<SearchResultsData> getResponse() {
        return response;
    }
}
