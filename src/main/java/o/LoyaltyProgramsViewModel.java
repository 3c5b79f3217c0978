package o;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.location.Location;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAvailableProgramsInput;
import pl.ixvenia.datasource.model.response.loyaltycard.AvailableProgramsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import pl.ixvenia.datasource.repository.GoodieService;

import org.koin.java.KoinJavaComponent;

/**
 * Loads the loyalty programs available for one card type and publishes them through a LiveData as
 * loading, success or error. loadPrograms first waits for a location from LocationHelper, then
 * fetchPrograms asks GoodieService twice, once with showAll true and once false, and pairs both
 * replies. onProgramsLoaded accepts the pair only when both replies succeed with data. The
 * location helper is created on first load and stopped in onCleared.
 */
public class LoyaltyProgramsViewModel extends BaseViewModel {
    private MutableLiveData<ResponseWrapper<Pair<AvailableProgramsOutput, AvailableProgramsOutput>>> availablePrograms;
    private LocationHelper locationSource;
    private final GoodieService goodieService = KoinJavaComponent.get(GoodieService.class);

    public MutableLiveData<ResponseWrapper<Pair<AvailableProgramsOutput, AvailableProgramsOutput>>> getAvailablePrograms() {
        // Created lazily; loadPrograms does nothing until this getter has created the live data.
        if (this.availablePrograms == null) {
            this.availablePrograms = new MutableLiveData<>();
        }
        return this.availablePrograms;
    }

    public void loadPrograms(final CardType cardType) {
        if (this.locationSource == null) {
            this.locationSource = new LocationHelper(KoinJavaComponent.get(Context.class));
        }
        if (this.availablePrograms != null) {
            // Loading is posted before the location lookup starts, so observers see it during both
            // the location wait and the network calls.
            this.availablePrograms.setValue(ResponseWrapper.loading(null));
            addDisposable(this.locationSource.observeLocation()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(locationResult -> LoyaltyProgramsViewModel.this.fetchPrograms(cardType, locationResult))
                    .subscribe(pair -> LoyaltyProgramsViewModel.this.onProgramsLoaded(pair),
                            th -> LoyaltyProgramsViewModel.this.onProgramsError(th)));
        }
    }

    private getContentPaddingTop<Pair<AvailableProgramsOutput, AvailableProgramsOutput>> fetchPrograms(CardType cardType, LocationResult locationResult) throws Exception {
        // The two requests differ only in showAll; the pair keeps the showAll true reply first and
        // the showAll false reply second, matching the zip argument order.
        LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput = new LoyaltyAvailableProgramsInput();
        loyaltyAvailableProgramsInput.setCardType(cardType);
        loyaltyAvailableProgramsInput.setShowAll(false);
        LoyaltyAvailableProgramsInput loyaltyAvailableProgramsInput2 = new LoyaltyAvailableProgramsInput();
        loyaltyAvailableProgramsInput2.setCardType(cardType);
        loyaltyAvailableProgramsInput2.setShowAll(true);
        Location location = (Location) locationResult.getLocation();
        // With a fix, coordinates go as text from Double.toString, e.g. 52.2297 becomes "52.2297",
        // and defaultLocation is false; without one, the overload without coordinates is used with
        // defaultLocation true.
        if (location != null) {
            loyaltyAvailableProgramsInput.setDefaultLocation(false);
            loyaltyAvailableProgramsInput2.setDefaultLocation(false);
            return getContentPaddingTop.zip(goodieService.getAvailablePrograms(Double.toString(location.getLatitude()), Double.toString(location.getLongitude()), loyaltyAvailableProgramsInput2), goodieService.getAvailablePrograms(Double.toString(location.getLatitude()), Double.toString(location.getLongitude()), loyaltyAvailableProgramsInput), Pair::new)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        loyaltyAvailableProgramsInput.setDefaultLocation(true);
        loyaltyAvailableProgramsInput2.setDefaultLocation(true);
        return getContentPaddingTop.zip(goodieService.getAvailablePrograms(loyaltyAvailableProgramsInput2), goodieService.getAvailablePrograms(loyaltyAvailableProgramsInput), Pair::new)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private void onProgramsLoaded(Pair pair) throws Exception {
        // Any null part, unsuccessful reply or missing data in either reply fails the whole pair;
        // no partial success is posted.
        if (pair == null || pair.first == null || pair.second == null || !((AvailableProgramsOutput) pair.first).isSuccessful() || !((AvailableProgramsOutput) pair.second).isSuccessful() || ((AvailableProgramsOutput) pair.first).getData() == null || ((AvailableProgramsOutput) pair.second).getData() == null) {
            // Exceptions.propagate wraps the checked NetworkErrorException in a RuntimeException
            // so it can be thrown here.
            throw Exceptions.propagate(new NetworkErrorException("Failed to get data"));
        }
        this.availablePrograms.setValue(ResponseWrapper.success(pair));
    }

    private void onProgramsError(Throwable th) throws Exception {
        // The error wrapper carries the throwable with null data.
        this.availablePrograms.setValue(ResponseWrapper.error(th, null));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The helper exists only if loadPrograms ran, hence the null check before stopping its
        // updates.
        LocationHelper locationSource2 = this.locationSource;
        if (locationSource2 != null) {
            locationSource2.stopUpdates();
        }
    }
}
