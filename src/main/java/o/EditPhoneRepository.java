package o;

import pl.ixvenia.datasource.model.request.giftcard.GiftCardEditPhoneInput;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardEditPhoneResult;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Sets a wish card's recipient phone on the server, as app.GiftCardPhoneEditor does: LOADING first;
 * a number that the server's validation refuses gives NUMBER_INCORRECT and is not sent; a validated
 * one is set, giving SUCCESS, or ERROR when the setting or either request fails.
 */
public final class EditPhoneRepository {
    private final GoodieService service;

    public EditPhoneRepository(GoodieService service) {
        this.service = service;
    }

    public final getContentPaddingTop<GiftCardEditPhoneResult> updatePhone(String phone, String id) {
        return service.validatePhoneNumber(phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.single())
                .flatMap(validation -> validation.getValidated()
                        ? service.setPhoneNumber(new GiftCardEditPhoneInput(id, phone))
                                .map(output -> output.isSuccessful() ? GiftCardEditPhoneResult.SUCCESS : GiftCardEditPhoneResult.ERROR)
                        : setContentPadding.just(GiftCardEditPhoneResult.NUMBER_INCORRECT))
                .onErrorReturn(error -> GiftCardEditPhoneResult.ERROR)
                .toObservable()
                .startWith(GiftCardEditPhoneResult.LOADING);
    }
}
