package pl.ixvenia.datasource.model.response;

/** The kind of a search result (searchResultType). No constant is named by the app's code. */
public enum SearchResultType {
}
