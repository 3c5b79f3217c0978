package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import common.GiftCardCurrentState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The received card's summary (o.ReceiveGiftCardFragment), for the card id it is made with: activating asks
 * the backend whether this user may activate the card; a user communication in the answer is shown
 * (Result), else the screen goes on (Finish). Back on the card goes on as well.
 */
public final class ReceiveGiftCardViewModel extends BaseViewModel<GiftCardPreviewAnimationState> {
    private final String cardId;
    private final GoodieService service;
    private final MutableLiveData<ReceiveCanceled> canceledEvent = new MutableLiveData<>();
    private GiftCardCurrentState card;

    public ReceiveGiftCardViewModel(String cardId, GoodieService service) {
        this.cardId = cardId;
        this.service = service;
    }

    public final LiveData<ReceiveCanceled> getCanceledEvent() {
        return canceledEvent;
    }

    /** The card that the screen shows. */
    public final void setState(GiftCardCurrentState state) {
        this.card = state;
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
