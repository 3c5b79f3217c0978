package pl.ixvenia.datasource.model.response.loyaltycard;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The rewards of a loyalty or receipt program for one brand. */
public class RewardsOutput extends BaseOutput {
}
