/*
 * Fetches the HasRegisteredCard result for the given id.
 */
package app;

import o.setContentPadding;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;

public interface LoyaltyCardRepository {
  setContentPadding<HasRegisteredCard> getRegisteredCard(String id);
}
