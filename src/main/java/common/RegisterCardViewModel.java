/*
 * Each request writes to its own LiveData, so the screen watches settings and card creation apart.
 * Both calls run the API on a background scheduler and deliver on the main thread, and add their
 * subscription to the superclass's disposables. A second call does not cancel the first, so
 * whichever answer arrives last is the value left in the LiveData.
 */
package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import o.RequestViewModel;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyCardCreateInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyProgramSettingsInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyCardCreateOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramSettingsOutput;

/**
 * The loyalty card registration: loads the registration settings of the chosen programs and
 * registers the card. Each result goes out as LOADING, then SUCCESS or ERROR.
 */
public class RegisterCardViewModel extends RequestViewModel {
    private final MutableLiveData<ResponseWrapper<LoyaltyProgramSettingsOutput>> settingsResult = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<LoyaltyCardCreateOutput>> createResult = new MutableLiveData<>();

    public LiveData<ResponseWrapper<LoyaltyProgramSettingsOutput>> settingsResult() {
        return settingsResult;
    }

    public LiveData<ResponseWrapper<LoyaltyCardCreateOutput>> createResult() {
        return createResult;
    }

    public void loadSettings(List<String> programIds) {
        // setValue must run on the main thread, so call this from there. LOADING is set before the
        // request starts, so observers see it before any result.
        settingsResult.setValue(ResponseWrapper.loading(null));
        // An error carries only the throwable, with null data, the same as the LOADING value.
        disposables.add(apiService.getRegistrationSettings(new LoyaltyProgramSettingsInput(programIds))
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(output -> settingsResult.setValue(ResponseWrapper.success(output)),
                        throwable -> settingsResult.setValue(ResponseWrapper.error(throwable, null))));
    }

    public void createCard(LoyaltyCardCreateInput input) {
        // As in loadSettings, LOADING goes out at once and the answer replaces it when the request
        // ends.
        createResult.setValue(ResponseWrapper.loading(null));
        disposables.add(apiService.registerInLoyaltyPrograms(input)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(output -> createResult.setValue(ResponseWrapper.success(output)),
                        throwable -> createResult.setValue(ResponseWrapper.error(throwable, null))));
    }
}
