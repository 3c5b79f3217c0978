package pl.ixvenia.datasource.model.response.search;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of api/search/suggest for a search context. */
public class SearchSuggestResultOutput extends BaseOutput {
}
