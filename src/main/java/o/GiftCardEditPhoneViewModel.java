/*
 * Sends a phone number change for a gift card through EditPhoneRepository and sets each result on
 * one MutableLiveData on the main thread. getResult and editPhoneResult both return that same
 * LiveData.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardEditPhoneResult;

public final class GiftCardEditPhoneViewModel extends BaseViewModel {
    private final EditPhoneRepository repository;
    private MutableLiveData<GiftCardEditPhoneResult> result;

    public GiftCardEditPhoneViewModel(EditPhoneRepository repository) {
        this.repository = repository;
        this.result = new MutableLiveData<>();
    }

    public final MutableLiveData<GiftCardEditPhoneResult> getResult() {
        return this.result;
    }

    /** The names that GiftCardEditPhoneFragment calls. */
    public final void editPhoneNumber(String id, String phone) {
        // The argument order flips here: callers pass (id, phone), while updatePhone takes (phone,
        // id).
        updatePhone(phone, id);
    }

    public final MutableLiveData<GiftCardEditPhoneResult> editPhoneResult() {
        return this.result;
    }

    public final void updatePhone(String phone, String id) {
        CardViewApi17Impl subscribe = this.repository.updatePhone(phone, id)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(phoneResult -> getResult().setValue(phoneResult));
        getLimitBoundsTo.onMessageChannelReady(subscribe, disposables);
    }
}
