package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import o.CashbackConditionsViewState;
import timber.log.Timber;

/**
 * View model of the cashback conditions screen: builds the ad request for the brand
 * (AdRequestProvider.createRequest) and hands it on as the screen's state. A request that fails is
 * only logged, so the placeholder stays.
 */
public final class CashbackConditionsViewModel extends ViewModel {
    private final Function1<String, Single<AdManagerAdRequest>> requests;
    private final MutableLiveData<CashbackConditionsViewState> adState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CashbackConditionsViewModel(Function1<String, Single<AdManagerAdRequest>> requests) {
        this.requests = requests;
    }

    public final LiveData<CashbackConditionsViewState> getAdState() {
        return adState;
    }

    public final void loadAd(String brandName) {
        disposables.add(requests.invoke(brandName).observeOn(AndroidSchedulers.mainThread()).subscribe(
                request -> adState.setValue(new CashbackConditionsViewState(request)),
                Timber::e));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
