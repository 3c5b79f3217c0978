package pl.ixvenia.datasource.model.response.search;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The answer of api/comparison/product/carousel: the price-comparison onboarding. */
public class PriceComparisonOnboardingOutput extends BaseOutput {
}
