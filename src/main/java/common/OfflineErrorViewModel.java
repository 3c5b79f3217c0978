package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

/**
 * The offline error dialog's options: a signed-in user's saved discounts, and the loyalty
 * programs that the user holds.
 */
public final class OfflineErrorViewModel extends ViewModel {
    private final MutableLiveData<OfflineErrorState> state = new MutableLiveData<>();

    public OfflineErrorViewModel(UserInformationManager userInformationManager) {
        boolean signedIn = userInformationManager.isLoggedIn() && !userInformationManager.isGuest();
        state.setValue(new OfflineErrorState(signedIn, userInformationManager.getLoyaltyCount() > 0));
    }

    public LiveData<OfflineErrorState> getState() {
        return state;
    }
}
