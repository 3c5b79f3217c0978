package o;

import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The gift card part of the REST API (GoodieService, through common.GiftCardApi): the debit card's PIN. */
public interface GiftCardApi {
    RxSingleSource<BaseOutput> setPin(GiftCardSetPinRequest request);
}
