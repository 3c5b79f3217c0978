/*
 * View model exposing one observable, writable boolean that starts as false rather than null.
 */
package app;

import androidx.lifecycle.MutableLiveData;

public final class BooleanLiveDataHolder extends BaseViewModel {
    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }
}
