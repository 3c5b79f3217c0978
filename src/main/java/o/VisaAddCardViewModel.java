/*
 * Runs the Visa form's add-card request off the main thread and reports its progress through one
 * LiveData. That LiveData holds loading first, then the wrapped answer or the error, each set on
 * the main thread.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;

/** The Visa card form's view model: adds a card through VisaCardHelper and posts loading, then the answer or the error. */
public final class VisaAddCardViewModel extends ViewModel {
    private final VisaCardHelper visaCardHelper;
    private final MutableLiveData<ResponseWrapper<VisaAddCardOutput>> cardResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public VisaAddCardViewModel(VisaCardHelper visaCardHelper) {
        this.visaCardHelper = visaCardHelper;
    }

    public LiveData<ResponseWrapper<VisaAddCardOutput>> getCardResult() {
        return cardResult;
    }

    public void addCard(String cardNumber) {
        // setValue is used, not postValue, so addCard must be called on the main thread, and
        // observers see loading before the request starts.
        cardResult.setValue(ResponseWrapper.loading());
        // The result returns on the main thread, where setValue is allowed. The subscription is
        // kept so onCleared can stop it.
        disposables.add(visaCardHelper.addCard(cardNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(cardResult::setValue, error -> cardResult.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        // This drops any request still running, so no result arrives after the view model is gone.
        disposables.clear();
    }
}
