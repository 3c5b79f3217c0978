/*
 * Passes the card screens' requests to the injected DebitCardApi and returns its result objects
 * unchanged. Most methods forward their argument as given; the PIN change first wraps the card id
 * in a RequestPinChangeInput. The service keeps no state besides the api, so its calls can come in
 * any order.
 */
package o;

import pl.ixvenia.datasource.model.request.giftcard.pinverification.RequestPinChangeInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;

/** The debit card details' requests (o.DebitCardDetailsRepository) on the card's REST calls. */
public final class DebitCardService {
    private final DebitCardApi api;

    public DebitCardService(DebitCardApi api) {
        this.api = api;
    }

    /**
     * Only the card id is needed here; a new request body is built from it on each call.
     */
    public setContentPadding<RequestPinChangeOutput> requestPinChange(String cardId) {
        return api.requestPinChange(new RequestPinChangeInput(cardId));
    }

    public setContentPadding<DebitCardDetailsOutput> getDetails(DebitCardDetailsInput input) {
        return api.getDebitCardDetails(input);
    }

    public setContentPadding<DebitCardDetailsPayloadData> getPayload(DebitCardDetailsPayloadRequest request) {
        return api.generatePayloadData(request);
    }

    public lambda$connect$0 archive(DebitCardDetailsArchiveRequest request) {
        return api.archiveGiftCard(request);
    }
}
