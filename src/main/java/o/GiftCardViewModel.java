package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;

/**
 * The gift card screens' view model: the user's gift cards for the list (GiftCardFragment), and the
 * draft of the card being made for its host (GiftCardActivity).
 */
public final class GiftCardViewModel extends BaseViewModel<GiftCardState> {
    private final LabelItemPair labelItemPair;
    private final CardRepository cardRepository;
    private final MutableLiveData<GiftCardDraft> sessionLiveData = new MutableLiveData<>();

    public GiftCardViewModel(LabelItemPair labelItemPair, CardRepository cardRepository) {
        Intrinsics.checkNotNullParameter(labelItemPair, "");
        Intrinsics.checkNotNullParameter(cardRepository, "");
        this.labelItemPair = labelItemPair;
        this.cardRepository = cardRepository;
        addDisposable(labelItemPair.load().observeOn(AndroidSchedulers.mainThread()).subscribe(sessionLiveData::setValue, this::handleError));
    }

    /** The draft of the gift card being made, and each change of it. */
    public final LiveData<GiftCardDraft> getSessionLiveData() {
        return sessionLiveData;
    }

    /** The card's look was edited: it replaces the draft's one. */
    public final void onStateChanged(CardPersonalizationState state) {
        Intrinsics.checkNotNullParameter(state, "");
        addDisposable(labelItemPair.withState(state).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, this::handleError));
    }

    /** The personalization is dropped: the draft's card look is cleared and the host goes back. */
    public final void reset() {
        addDisposable(labelItemPair.withState(new CardPersonalizationState()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> { }, this::handleError));
        setState(GiftCardState.Back.INSTANCE);
    }

    /** Loads the user's gift cards; the give-a-card button shows while gift cards are enabled. */
    public final void loadGiftCards() {
        setState(new GiftCardState.Loading(true));
        addDisposable(cardRepository.getGiftCards().observeOn(AndroidSchedulers.mainThread()).subscribe(cards -> {
            List<GiftCardListItem> items = new ArrayList<>();
            for (GiftCard card : cards) {
                items.add(new GiftCardListItem.Card(card));
            }
            setState(new GiftCardState.Loading(false));
            setState(items.isEmpty() ? GiftCardState.Empty.INSTANCE : new GiftCardState.Content(items));
            setState(new GiftCardState.ActionButtonVisibility(AppConfigStore.isDestinationEnabled()));
        }, error -> {
            setState(new GiftCardState.Loading(false));
            setState(new GiftCardState.Error(error));
            setState(new GiftCardState.ActionButtonVisibility(AppConfigStore.isDestinationEnabled()));
        }));
    }
}
