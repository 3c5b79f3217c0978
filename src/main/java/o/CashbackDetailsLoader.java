/*
 * Loads the user's cashback details and complaint counters together and exposes them as one
 * LiveData of a ResponseWrapper. The sequence is loading, then either success carrying both
 * results as a Pair, or error. The two repository calls are zipped, so a result is produced only
 * when both have emitted. The work runs on the io scheduler and results are observed on the
 * Android main thread.
 */
package o;

import android.accounts.NetworkErrorException;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.CashbackDetails;

public class CashbackDetailsLoader extends BaseViewModel {

    /** The REST API, from the container. */
    private final GoodieService repository = Injector.<GoodieService>inject(GoodieService.class).getValue();

    private MutableLiveData<ResponseWrapper<Pair<CashbackDetails,
            CashbackUserComplaintCountersOutput>>> cashbackDetails = new MutableLiveData<>();

    public LiveData<ResponseWrapper<Pair<CashbackDetails,
            CashbackUserComplaintCountersOutput>>> getCashbackDetails() {
        return cashbackDetails;
    }

    /**
     * Must be called on the main thread, because setValue is used for the loading state.
     */
    public void loadCashbackDetails() {
        // A request already in the LOADING state makes further calls return at once, so repeated
        // taps do not start parallel requests.
        if (cashbackDetails.getValue() != null &&
                cashbackDetails.getValue().getStatus().equals(ResponseWrapper.Status.LOADING)) {
            return;
        }
        cashbackDetails.setValue(ResponseWrapper.loading(null));
        // The subscription is handed to the inherited disposables holder. The Pair::new combiner
        // puts the details in first and the counters in second.
        disposables.ICustomTabsCallback(getContentPaddingTop.zip(
                repository.getUserCashbackDetails().ICustomTabsCallback$Stub(),
                repository.getCashbackUserComplaintCounters(),
                Pair::new
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::onLoadError));
    }

    private void handleResult(Pair<CashbackDetails, CashbackUserComplaintCountersOutput> result) throws Exception {
        // Both parts must be present and report success. If either is missing or unsuccessful, the
        // method throws instead of posting, so partial data is never published as a success.
        if (result.first == null || !result.first.isSuccessful() || result.second == null || !result.second.isSuccessful()) {
            throw Exceptions.propagate(new NetworkErrorException("Failed to get data"));
        }

        cashbackDetails.postValue(ResponseWrapper.success(result));
    }

    private void onLoadError(final Throwable error) throws Exception {
        // The error is posted with null data, so observers get no stale details alongside it.
        cashbackDetails.postValue(ResponseWrapper.error(error, null));
    }
}
