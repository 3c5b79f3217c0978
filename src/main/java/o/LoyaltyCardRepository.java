/*
 * Loads loyalty card details by barcode. The service's response is mapped to the Card it carries,
 * and the resulting stream is passed to Singles.asResponse, which yields a ResponseSource of
 * ResponseWrapper.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class LoyaltyCardRepository {
    private final GoodieService api;

    public LoyaltyCardRepository(GoodieService api) {
        Guards.checkParam(api, "");
        this.api = api;
    }

    public final ResponseSource<ResponseWrapper<Card>> loadCard(String barcode) {
        Guards.checkParam(barcode, "");
        setContentPadding<Card> model = api.getLoyaltyCardDetails(barcode)
                .map(LoyaltyCardRepository::toCard);
        Guards.checkReturn(model, "");
        return Singles.asResponse(model);
    }

    private static final Card toCard(LoyaltyCardDetailsOutput output) {
        Guards.checkParam(output, "");
        // Only the data field is kept; any other content of the details output is dropped.
        return output.getData();
    }
}
