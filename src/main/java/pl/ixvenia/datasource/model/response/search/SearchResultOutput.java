package pl.ixvenia.datasource.model.response.search;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of the global search (api v5 search) and of a product's offers. */
public class SearchResultOutput extends BaseOutput {
}
