package pl.ixvenia.datasource.model.response.category.comparison;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of the product details of the price comparison. */
public class ProductDetailsOutput extends BaseOutput {
}
