/*
 * Loads a loyalty card through the repository and republishes each result on a LiveData that the
 * UI observes. loadCard subscribes to the repository stream and switches delivery to the main
 * thread, because MutableLiveData.setValue must be called there. It then registers the
 * subscription in the disposables held by the base view model.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.Card;
import io.reactivex.disposables.Disposable;

public final class CardViewModel extends BaseViewModel {
    private final MutableLiveData<ResponseWrapper<Card>> cardLiveData = new MutableLiveData<>();
    private final LoyaltyCardRepository repository;

    public CardViewModel(LoyaltyCardRepository cardRepository) {
        Intrinsics.checkNotNullParameter(cardRepository, "");
        this.repository = cardRepository;
    }

    public final LiveData<ResponseWrapper<Card>> getCardLiveData() {
        return this.cardLiveData;
    }

    public final void loadCard(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Only emitted items are handled here, and each one replaces the current LiveData value,
        // so observers see just the latest card result.
        Disposable subscribe = this.repository.loadCard(str).observeOn(SchedulerProvider.mainThread()).subscribe(wrapper -> onCardLoaded(this, wrapper));
        Intrinsics.checkNotNullExpressionValue(subscribe, "");
        DisposableBag.add(subscribe, getDisposables());
    }

    private static final void onCardLoaded(CardViewModel cardViewModel, ResponseWrapper responseWrapper) {
        Intrinsics.checkNotNullParameter(cardViewModel, "");
        cardViewModel.cardLiveData.setValue(responseWrapper);
    }
}
