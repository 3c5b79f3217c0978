package pl.ixvenia.datasource.model.request.search;

/** Where a search runs: the context sent as contextType with search and category calls. */
public enum SearchContextType {
    Global
}
