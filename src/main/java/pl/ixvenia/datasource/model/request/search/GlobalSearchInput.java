package pl.ixvenia.datasource.model.request.search;

/** The query of the global search (api v5 search, sent as one globalSearchInput value). */
public class GlobalSearchInput {
}
