/*
 * Answers whether the user has a registered loyalty card for a program by delegating straight to
 * the REST service and returning its single result unchanged.
 */
package o;

import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;

public final class LoyaltyCardRemoteSource implements LoyaltyCardSource {
    private final LoyaltyRestService restService;

    public LoyaltyCardRemoteSource(LoyaltyRestService restService) {
        NullChecks.checkParameter(restService, "");
        this.restService = restService;
    }

    @Override // app.LoyaltyCardSource
    public SingleResult<HasRegisteredCard> hasRegisteredCard(String programId) {
        NullChecks.checkParameter(programId, "");
        return this.restService.hasRegisteredCardForProgram(programId);
    }
}
