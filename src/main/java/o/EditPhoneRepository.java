package o;

import pl.ixvenia.datasource.model.request.giftcard.GiftCardEditPhoneInput;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardEditPhoneResult;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Sets a wish card's recipient phone on the server: LOADING first, then SUCCESS, NUMBER_INCORRECT
 * when the server refuses the number, or ERROR when the request fails.
 */
public final class EditPhoneRepository {
    private final GoodieService service;

    public EditPhoneRepository(GoodieService service) {
        this.service = service;
    }

    public final getContentPaddingTop<GiftCardEditPhoneResult> updatePhone(String phone, String id) {
        return service.setPhoneNumber(new GiftCardEditPhoneInput(id, phone))
                .subscribeOn(getInterpolatedColor.onNavigationEvent())
                .map(output -> output.isSuccessful() ? GiftCardEditPhoneResult.SUCCESS : GiftCardEditPhoneResult.NUMBER_INCORRECT)
                .onErrorReturn(error -> GiftCardEditPhoneResult.ERROR)
                .toObservable()
                .startWith(GiftCardEditPhoneResult.LOADING);
    }
}
