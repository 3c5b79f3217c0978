package o;

import pl.ixvenia.datasource.model.response.loyaltycard.RewardsOutput;

/** The answer of the rewards (and search) endpoints under the legacy service's name: a RewardsOutput. */
public class ItemListOutput extends RewardsOutput {
}
