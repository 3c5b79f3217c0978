package app;

import io.reactivex.Observable;

import java.math.BigDecimal;

import o.setContentPadding;
import pl.ixvenia.datasource.model.request.giftcard.tpay.PaymentOrderRequest;
import pl.ixvenia.datasource.model.request.giftcard.tpay.ScreenType;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardWishTemplatesResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardIntroAnimationResponse;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardSoundModel;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The gift card data that the app's use cases fetch from the REST API.
 */
public final class GiftCardRepository {
    private final GoodieService service;

    public GiftCardRepository(GoodieService service) {
        this.service = service;
    }

    /** The wish templates of one wish category. */
    public final Observable<GiftCardWishTemplatesResponse> fetchTemplates(String categoryId) {
        return Observable.wrap(service.getWishTemplatesForCategory(categoryId).toObservable());
    }

    /** A wish card with its status (o.GiftCardPaymentViewModel.loadCardState). */
    public final setContentPadding<GiftCardDetailWishCardResponse> getCardState(String wishCardId) {
        return service.getWishCardCard(wishCardId);
    }

    /** A new payment link of the card (reference) and amount. */
    public final setContentPadding<GeneratePaymentLinkResponse> generatePaymentLink(BigDecimal amount, String reference) {
        return service.generatePaymentLink(reference, amount);
    }

    /** Tells the backend which result screen the payment of the card (reference) ended on. */
    public final setContentPadding<BaseOutput> reportPaymentScreen(String paymentId, String reference, ScreenType screenType) {
        return service.paymentOrderSet(reference, new PaymentOrderRequest(paymentId, screenType.name()));
    }

    /** Tells the backend that the card's link went to its recipient (o.SearchLoader.search). */
    public final setContentPadding<BaseOutput> markSent(String wishCardId) {
        return service.notifySentToRecipient(wishCardId);
    }

    /** The intro animation of a card's preview, with its sounds and value picture (GiftCardSetPinFragment$SlideFactory). */
    public final setContentPadding<GiftCardIntroAnimationResponse> getIntroAnimation(AnimationType type) {
        return service.getGiftCardIntroAnimation(type);
    }

    /** A wish category's sound file. */
    public final setContentPadding<BaseDataOutput<GiftCardSoundModel>> getSound(String soundFileId) {
        return service.getGiftCardSound(soundFileId);
    }
}
