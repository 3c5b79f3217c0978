package pl.ixvenia.datasource.model.response.search;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of api/search/productSuggestions. */
public class ProductSuggestionsOutput extends BaseOutput {
}
