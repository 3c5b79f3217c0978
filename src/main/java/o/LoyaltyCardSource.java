package o;

import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;

/** Whether the user has registered a card of a loyalty program (LoyaltyCardRemoteSource asks the server). */
public interface LoyaltyCardSource {
    SingleResult<HasRegisteredCard> hasRegisteredCard(String programId);
}
