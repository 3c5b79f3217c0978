package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.GiftCardPreviewParams;
import app.GiftCardSetPinFragment$SlideFactory;

import common.GiftCardCurrentState;
import common.OfflineAvailability;

import io.reactivex.android.schedulers.AndroidSchedulers;

import pl.ixvenia.datasource.model.response.giftcard.receive.AnimationType;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The received card's summary (o.ReceiveGiftCardFragment), for the card id it is made with: activating asks
 * the backend whether this user may activate the card; a user communication in the answer is shown
 * (Result), else the screen goes on (Finish). Back on the card goes on as well. The card's animated preview (its
 * slides with the intro animation of its kind, GiftCardSetPinFragment$SlideFactory) is the state that it emits.
 */
public final class ReceiveGiftCardViewModel extends BaseViewModel<GiftCardPreviewAnimationState> {
    private final String cardId;
    private final GoodieService service;
    private final GiftCardSetPinFragment$SlideFactory slideFactory;
    private final MutableLiveData<ReceiveCanceled> canceledEvent = new MutableLiveData<>();
    private GiftCardCurrentState card;

    public ReceiveGiftCardViewModel(String cardId, GoodieService service, GiftCardSetPinFragment$SlideFactory slideFactory) {
        this.cardId = cardId;
        this.service = service;
        this.slideFactory = slideFactory;
    }

    public final LiveData<ReceiveCanceled> getCanceledEvent() {
        return canceledEvent;
    }

    /** The card that the screen shows. */
    public final void setState(GiftCardCurrentState state) {
        this.card = state;
        AnimationType intro = state.getOffline() == OfflineAvailability.THANK_YOU ? AnimationType.ThankYou : AnimationType.Main;
        addDisposable(slideFactory.createCardPreview(new GiftCardPreviewParams(intro, state.getPersonalizationState(), state.getOffline(),
                        state.getInitialAmountValue(), null, state.getGiftCardPreviewText()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preview -> setState(new GiftCardPreviewAnimationState(preview.getSlides(), "", preview.getIntroSoundFilePath(),
                        preview.getOutroSoundFilePath())), this::handleError));
    }

    public final void onReceiveResult() {
        addDisposable(service.checkUser(card != null ? card.getId() : cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(output -> canceledEvent.setValue(output.hasUserCommunication() ? new ReceiveCanceled.Result(output) : ReceiveCanceled.Finish.INSTANCE),
                        this::handleError));
    }

    public final void onCloseClicked() {
        canceledEvent.setValue(ReceiveCanceled.Finish.INSTANCE);
    }
}
