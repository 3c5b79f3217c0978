/*
 * Fetches the cashback withdrawal details from GoodieService and exposes their disclaimer text and
 * a load state as LiveData. refresh sets LOADING and subscribes. On success, onDetails sets the
 * message before switching the state to CONTENT, so an observer reacting to CONTENT can already
 * read the text; on failure only the state changes, to ERROR. onCleared clears any request that is
 * still pending.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import pl.ixvenia.datasource.model.response.output.CashbackWithdrawalDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The profile editor's cashback payout data: its load state and the payout disclaimer that the server gives. */
public final class ProfileViewModel extends ViewModel {
    private final GoodieService service;
    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private final MutableLiveData<String> message = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfileViewModel(GoodieService service) {
        this.service = service;
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void refresh() {
        loadState.setValue(LoadState.LOADING);
        // Each call adds a new subscription, and earlier ones keep running until they finish or
        // the model is cleared.
        disposables.add(service.getCashbackWithdrawalDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.mainThread())
                .subscribe(this::onDetails, error -> loadState.setValue(LoadState.ERROR)));
    }

    private void onDetails(CashbackWithdrawalDetailsOutput output) {
        // The message is set before the state so that it is in place when CONTENT arrives.
        message.setValue(output.getDisclamerInfo());
        loadState.setValue(LoadState.CONTENT);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
