package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.giftcard.WishCardIdInput;
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Claims a received gift card by its id (o.CardActivationViewModel.activateCard): the claim first, then the
 * card's details. A claim that the backend answers with a user communication is handed on without a card;
 * the loading value comes first, a failure ends as an error value.
 */
public final class ActivateCardUseCase {
    private final GoodieService service;

    public ActivateCardUseCase(GoodieService service) {
        this.service = service;
    }

    public final getContentPaddingTop<ResponseWrapper<CardDataToActivationOutput>> activate(String code) {
        return service.claimCard(new WishCardIdInput(code))
                .flatMap(claim -> claim.hasUserCommunication()
                        ? setContentPadding.just(new CardDataToActivationOutput(null, claim.getCommonServiceOutput()))
                        : service.getWishCardCard(code).map(card -> new CardDataToActivationOutput(card.getData(), card.getCommonServiceOutput())))
                .map(ResponseWrapper.Companion::success)
                .toObservable()
                .onErrorReturn(error -> ResponseWrapper.Companion.error(error, null))
                .startWith(ResponseWrapper.Companion.loading(null));
    }
}
