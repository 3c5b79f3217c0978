package core;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import o.BackgroundSchedulers;
import o.BaseViewModel;
import o.Injector;
import o.MainThreadSchedulers;
import o.getContentPaddingTop;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackTransactionComplaintListOutput;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Loads the complaints filed for one transaction together with the user's complaint counters (the
 * claim details screen needs both: the list and the limit for a new complaint).
 */
public class ClaimTransactionDetailsViewModel extends BaseViewModel<Object> {
    private final GoodieService apiService = Injector.<GoodieService>inject(GoodieService.class).getValue();
    private final MutableLiveData<ResponseWrapper<Pair<CashbackTransactionComplaintListOutput, CashbackUserComplaintCountersOutput>>> complaints = new MutableLiveData<>();
    private String transactionId;

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public MutableLiveData<ResponseWrapper<Pair<CashbackTransactionComplaintListOutput, CashbackUserComplaintCountersOutput>>> getComplaints() {
        return complaints;
    }

    /** Loading first, then both answers as one pair, or the first error. */
    public void loadComplaints() {
        complaints.setValue(ResponseWrapper.loading(null));
        disposables.add(getContentPaddingTop.zip(apiService.getCashbackTransactionComplaintList(transactionId),
                        apiService.getCashbackUserComplaintCounters(),
                        (CashbackTransactionComplaintListOutput list, CashbackUserComplaintCountersOutput counters) -> new Pair<>(list, counters))
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(pair -> complaints.setValue(ResponseWrapper.success(pair)),
                        error -> complaints.setValue(ResponseWrapper.error(error, null))));
    }
}
