package pl.ixvenia.datasource.model.request.search;

/** What a product-offers search is ordered by (query orderBy). No constant is named by the app's calls. */
public enum SearchOrderBy {
}
