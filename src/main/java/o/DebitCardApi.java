/*
 * Declares the four debit card requests: the card details, payload data, a PIN change request and
 * archiving a card, each taking a request object from the datasource model.
 */
package o;

import pl.ixvenia.datasource.model.request.giftcard.pinverification.RequestPinChangeInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsArchiveRequest;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsInput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsOutput;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadData;
import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsPayloadRequest;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;

/** The debit card's REST calls (the app's service, pl.ixvenia.datasource.repository.GoodieService, holds them). */
public interface DebitCardApi {
    /**
     * The three calls that bring data back return setContentPadding typed by their response model;
     * archiving returns lambda$connect$0, which carries no response type.
     */
    setContentPadding<DebitCardDetailsOutput> getDebitCardDetails(DebitCardDetailsInput request);

    setContentPadding<DebitCardDetailsPayloadData> generatePayloadData(DebitCardDetailsPayloadRequest request);

    setContentPadding<RequestPinChangeOutput> requestPinChange(RequestPinChangeInput input);

    lambda$connect$0 archiveGiftCard(DebitCardDetailsArchiveRequest input);
}
