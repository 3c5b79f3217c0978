package pl.ixvenia.datasource.model.request.search;

/** The direction of a product-offers search's order (query order). No constant is named by the app's calls. */
public enum SearchOrder {
}
