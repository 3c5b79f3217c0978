/*
 * Requests a stamp reward for a loyalty card and reports the outcome as ResponseWrapper values on
 * LiveData. receiveReward creates a fresh LiveData, marks it loading, subscribes to the repository
 * on the IO scheduler and observes on the main scheduler. It then routes the output to onSuccess
 * or the failure to onError, and both write through the shared result field.
 */
package o;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveOutput;

public class LoyaltyRewardViewModel extends BaseViewModel {

    /**
     * Most recently created LiveData; the callbacks write through this field, so each callback
     * first points it back at its own call's LiveData.
     */
    private MutableLiveData<ResponseWrapper<LoyaltyRewardReceiveOutput>> result;

    /** Tracks the codes that the reward scanner got accepted. */
    public final ScanTracker scanTracker = new ScanTracker();

    public MutableLiveData<ResponseWrapper<LoyaltyRewardReceiveOutput>> receiveReward(String cardId, String rewardId, String storeId) {
        final MutableLiveData<ResponseWrapper<LoyaltyRewardReceiveOutput>> liveData = new MutableLiveData<>();
        result = liveData;
        result.setValue(ResponseWrapper.loading(null));
        compositeDisposable.add(
                LoyaltyRewardRepository.receiveStampReward(
                        new LoyaltyRewardReceiveInput(cardId, rewardId, storeId, null)
                )
                        .observeOn(MainScheduler.get())
                        .subscribeOn(IoScheduler.get())
                        .subscribe(output -> {
                            // Reassigned because a later receiveReward call may have replaced the
                            // field; this keeps each response on the LiveData returned for its own
                            // request.
                            result = liveData;
                            onSuccess(output);
                        }, throwable -> {
                            result = liveData;
                            onError(throwable);
                        })
        );
        return result;
    }

    private void onSuccess(LoyaltyRewardReceiveOutput result) throws Exception {
        if (result != null) {
            this.result.setValue(ResponseWrapper.success(result));
        } else {
            // A null output is not written to the LiveData; it is turned into an exception thrown
            // out of the success callback.
            throw Exceptions.propagate(new NetworkErrorException("Failed to get reward!"));
        }
    }

    /**
     * Any failure from the repository stream is posted as an error wrapper, with null as the
     * wrapper's data.
     */
    private void onError(Throwable throwable) throws Exception {
        result.setValue(ResponseWrapper.error(throwable, null));
    }
}
