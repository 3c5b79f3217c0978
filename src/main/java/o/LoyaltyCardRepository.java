package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardDetailsOutput;

public final class LoyaltyCardRepository {
    private final LoyaltyApi api;

    public LoyaltyCardRepository(LoyaltyApi api) {
        Guards.checkParam(api, "");
        this.api = api;
    }

    /**
     * Fetches the card for a barcode, keeps only its data and wraps the result with
     * Singles.asResponse.
     */
    public final ResponseSource<ResponseWrapper<Card>> loadCard(String barcode) {
        Guards.checkParam(barcode, "");
        Single<Card> model = api.fetchCard(barcode)
                .map(LoyaltyCardRepository::toCard);
        Guards.checkReturn(model, "");
        return Singles.asResponse(model);
    }

    /**
     * Only the data part of the details output is kept.
     */
    private static final Card toCard(LoyaltyCardDetailsOutput output) {
        Guards.checkParam(output, "");
        return output.getData();
    }
}
