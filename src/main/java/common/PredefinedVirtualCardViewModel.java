/*
 * Fetches one predefined virtual card's details and deletes a virtual card through GoodieService,
 * publishing each request's progress as a ResponseWrapper in its own LiveData. Both requests go
 * through run, which works on the io scheduler and delivers on the main thread, and onCleared
 * drops any request still pending. notifyCardDeleted only posts an event on the bus and makes no
 * request.
 */
package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import o.CardStateChangedEvent;
import o.MotionScene;
import o.UiSchedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.DeleteVirtualCardInput;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualCardOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** One card of a predefined virtual programme: its details and its deletion (PredefinedVirtualCardDetailsActivity). */
public final class PredefinedVirtualCardViewModel extends ViewModel {
    private final GoodieService goodieService;
    private final MotionScene<Object> eventBus;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These are separate holders, so a deletion's loading state never replaces the shown details.
     */
    private final MutableLiveData<ResponseWrapper<PredefinedVirtualCardOutput>> cardDetails = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<BaseOutput>> deleteResult = new MutableLiveData<>();

    public PredefinedVirtualCardViewModel(GoodieService goodieService, MotionScene<Object> eventBus) {
        this.goodieService = goodieService;
        this.eventBus = eventBus;
    }

    public LiveData<ResponseWrapper<PredefinedVirtualCardOutput>> getCardDetails() {
        return cardDetails;
    }

    public LiveData<ResponseWrapper<BaseOutput>> getDeleteResult() {
        return deleteResult;
    }

    public void loadCard(String cardId) {
        run(goodieService.getPredefinedVirtualCardDetails(cardId), cardDetails);
    }

    public void deleteCard(String cardId) {
        run(goodieService.deleteVirtualCard(new DeleteVirtualCardInput(cardId)), deleteResult);
    }

    /** Tells the wallet and the screens that show the card that it is gone. */
    public void notifyCardDeleted(String cardId) {
        eventBus.post(new CardStateChangedEvent(cardId));
    }

    /** Loading first, then the answer or the error. */
    private <T> void run(SingleSource<T> request, MutableLiveData<ResponseWrapper<T>> result) {
        // LiveData.setValue must run on the main thread, so loadCard and deleteCard must be called
        // from there.
        result.setValue(ResponseWrapper.loading());
        // A repeated call doesn't cancel the earlier request; both write to the same LiveData, and
        // the one that answers last sets the value.
        disposables.add(Single.wrap(request).subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())
                .subscribe(data -> result.setValue(ResponseWrapper.success(data)), error -> result.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // Disposes every pending request, so no answer reaches a cleared ViewModel.
        disposables.clear();
    }
}
