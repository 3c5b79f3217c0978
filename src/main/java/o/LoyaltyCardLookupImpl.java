/*
 * Looks up loyalty card details by UID through the service's V7 endpoint and returns the result of
 * enqueueing that request with a fresh listener from the factory, so the request has started
 * before callers receive it.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class LoyaltyCardLookupImpl implements LoyaltyCardLookup {
    private final GoodieService service;

    @Override
    public final Call<LoyaltyCardDetailsOutput> getLoyaltyCardDetails(String loyaltyCardUID) {
        Call<LoyaltyCardDetailsOutput> enqueue = this.service.getLoyaltyCardDetailsV7(loyaltyCardUID).enqueue(PermissionHelperInjectorFactory.newListener());
        return enqueue;
    }

    public LoyaltyCardLookupImpl(GoodieService goodieService) {
        this.service = goodieService;
    }
}
