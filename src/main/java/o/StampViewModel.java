package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;

/**
 * The stamp scanner's view model: sends a scanned code as added stamps (ADDING) or as transferred
 * ones (any other mode), and keeps the last code sent, which PIN entry takes over when the server
 * holds the stamps as suspected.
 */
public class StampViewModel extends RequestViewModel {
    private final MutableLiveData<ResponseWrapper<LoyaltyAddStampResponse>> pin = new MutableLiveData<>();
    private final MutableLiveData<String> pinValue = new MutableLiveData<>();

    /** Loading, then the server's answer or the error, of each code sent. */
    public LiveData<ResponseWrapper<LoyaltyAddStampResponse>> getPin() {
        return pin;
    }

    /** The last code sent. */
    public LiveData<String> getPinValue() {
        return pinValue;
    }

    public void addStamp(LoyaltyAddStampRequest request, StampsMode mode) {
        pinValue.setValue(request.getQrCode());
        execute(mode == StampsMode.ADDING ? apiService.addStamp(request) : apiService.migrateStamp(request), pin);
    }
}
