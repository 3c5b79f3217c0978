package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * View model of the flyer viewer's ad pages: builds the ad request for the flyer's brand and hands
 * it on once as an AdConfig (requests: AdRequestProvider.createRequest). A request that fails is
 * only logged, so the page's load timeout runs.
 */
public final class FlyerAdViewModel extends ViewModel {
    private final Function1<String, Single<AdManagerAdRequest>> requests;
    private final MutableLiveData<Event<AdConfig>> adConfig = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FlyerAdViewModel(Function1<String, Single<AdManagerAdRequest>> requests) {
        this.requests = requests;
    }

    public final LiveData<Event<AdConfig>> getAdConfig() {
        return adConfig;
    }

    public final void loadAdConfig(String brandName) {
        disposables.add(requests.invoke(brandName).observeOn(AndroidSchedulers.mainThread()).subscribe(
                adRequest -> adConfig.setValue(new Event<>(new AdConfig(adRequest))),
                Timber::e));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
