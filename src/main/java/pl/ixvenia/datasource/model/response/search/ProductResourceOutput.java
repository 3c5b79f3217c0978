package pl.ixvenia.datasource.model.response.search;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** A resource of a product offer (api/search/productOffers/resources). */
public class ProductResourceOutput extends BaseOutput {
}
