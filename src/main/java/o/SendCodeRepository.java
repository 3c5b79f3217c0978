package o;

import android.content.Context;

import io.reactivex.Single;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.giftcard.WishCardIdInput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** Has the server text a received card's code to its recipient (api/giftCards/wishCard/sendCode): loading, data or error. */
public final class SendCodeRepository {
    private final GoodieService service;

    public SendCodeRepository(GoodieService service) {
        this.service = service;
    }

    public final getContentPaddingTop<ResponseWrapper<SendCodeOutput>> sendCode(Context context, String cardId) {
        return RxSupport.wrapResponse(Single.wrap(service.sendActivationCode(new WishCardIdInput(cardId))));
    }
}
