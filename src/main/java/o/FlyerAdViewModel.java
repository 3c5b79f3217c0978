package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * View model of the flyer viewer's ad pages: builds the ad request for the flyer's brand and hands
 * it on once as an AdConfig. A request that fails is only logged, so the page's load timeout runs.
 */
public final class FlyerAdViewModel extends ViewModel {
    private final AdRequestSource requestSource;
    private final MutableLiveData<Event<AdConfig>> adConfig = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FlyerAdViewModel(AdRequestSource requestSource) {
        this.requestSource = requestSource;
    }

    public final LiveData<Event<AdConfig>> getAdConfig() {
        return adConfig;
    }

    @SuppressWarnings("unchecked")
    public final void loadAdConfig(String brandName) {
        Single<AdManagerAdRequest> request = (Single<AdManagerAdRequest>) requestSource.invoke(brandName);
        disposables.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe(
                adRequest -> adConfig.setValue(new Event<>(new AdConfig(adRequest))),
                Timber::e));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
