/*
 * Subscribes to the interactor's wish-card creation, moves each emitted wrapper to the main thread
 * and stores it as the value the screen observes; the subscription sits in a disposable set that
 * is cleared with the view model.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.CardCreationOutput;

/**
 * o.WishCardActivity's state: load creates the wish card from the draft (GiftCardInteractor
 * .createWishCard) and each of its statuses reaches getResult.
 */
public final class WishCardViewModel extends ViewModel {
    private final GiftCardInteractor interactor;
    /**
     * Holds only the latest status; an observer that attaches later receives that one.
     */
    private final MutableLiveData<ResponseWrapper<CardCreationOutput>> result = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public WishCardViewModel(GiftCardInteractor interactor) {
        this.interactor = interactor;
    }

    public final LiveData<ResponseWrapper<CardCreationOutput>> getResult() {
        return result;
    }

    public final void load() {
        // setValue must run on the main thread, hence observeOn; each call starts a further
        // creation whose subscription runs until onCleared.
        disposables.add(interactor.createWishCard().observeOn(AndroidSchedulers.mainThread()).subscribe(result::setValue));
    }

    @Override
    protected void onCleared() {
        // clear disposes running creations so none posts into a cleared model, yet leaves the set
        // usable.
        disposables.clear();
    }
}
