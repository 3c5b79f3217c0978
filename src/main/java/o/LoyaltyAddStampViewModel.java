/*
 * Submits a loyalty stamp request and publishes its loading, success or error state through
 * LiveData. setMode must run before submit and before observers subscribe, because it picks the
 * endpoint and creates a fresh addStampResult each time it is called.
 */
package o;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyAddStampRequest;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyAddStampResponse;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampsMode;

public class LoyaltyAddStampViewModel extends RequestViewModel {

    private MutableLiveData<ResponseWrapper<LoyaltyAddStampResponse>> addStampResult;
    private StampsMode mode;


    public void setMode(StampsMode stampsMode) {

        mode = stampsMode;
        addStampResult = new MutableLiveData<>();
    }

    public void submit(LoyaltyAddStampRequest loyaltyAddStampRequest) {

        // Loading is published synchronously, before the request is subscribed.
        addStampResult.setValue(ResponseWrapper.loading(null));

        // The request runs on the background scheduler, results arrive on the main thread, and the
        // subscription goes into the inherited disposables.
        disposables.add(requestStamp(loyaltyAddStampRequest)
                .subscribeOn(WorkSchedulers.background())
                .observeOn(UiSchedulers.main())
                .subscribe(loyaltyAddStampResponse -> handleResponse(loyaltyAddStampResponse),
                        throwable -> handleError(throwable)));

    }

    private void handleResponse(LoyaltyAddStampResponse loyaltyAddStampResponse) throws Exception {
        // A null response counts as a failure and is rethrown wrapped as a NetworkErrorException.
        if (loyaltyAddStampResponse == null) {
            throw ErrorUtils.propagate(new NetworkErrorException("Failed to get reward!"));
        } else {
            addStampResult.setValue(ResponseWrapper.success(loyaltyAddStampResponse));
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        addStampResult.postValue(ResponseWrapper.error(throwable, null));
    }

    private SingleRequest<LoyaltyAddStampResponse> requestStamp(LoyaltyAddStampRequest request) {
        // Only ADDING calls addStamp; every other mode, null included, goes to migrateStamp.
        if (mode == StampsMode.ADDING) {
            return apiService.addStamp(request);
        } else {
            return apiService.migrateStamp(request);
        }
    }

    public MutableLiveData<ResponseWrapper<LoyaltyAddStampResponse>> getAddStampResult() {
        return addStampResult;
    }

}
