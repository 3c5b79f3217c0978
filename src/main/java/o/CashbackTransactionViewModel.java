package o;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackUserComplaintCountersOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.cashback.model.CashbackDetails;

/**
 * The cashback transactions screen's data: the user's cashback details and complaint counters,
 * loaded together, as one response.
 */
public class CashbackTransactionViewModel extends ViewModel {
    private final GoodieService goodieService;
    private final DisposableBag disposables = new DisposableBag();
    private final MutableLiveData<ResponseWrapper<Pair<CashbackDetails, CashbackUserComplaintCountersOutput>>> response = new MutableLiveData<>();

    public CashbackTransactionViewModel(GoodieService goodieService) {
        this.goodieService = goodieService;
    }

    public LiveData<ResponseWrapper<Pair<CashbackDetails, CashbackUserComplaintCountersOutput>>> getResponse() {
        return response;
    }

    public void load() {
        response.setValue(ResponseWrapper.loading());
        disposables.add(setContentPadding.onMessageChannelReady(goodieService.getUserCashbackDetails(),
                        goodieService.getCashbackUserComplaintCounters().firstOrError(),
                        (CashbackDetails details, CashbackUserComplaintCountersOutput counters) -> new Pair<>(details, counters))
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(pair -> response.setValue(ResponseWrapper.success(pair)),
                        error -> response.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
