package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.core.UserConfirmPhoneNumber;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The phone entry of the account's security phone number: a submitted number is sent to the server
 * (api/users/securityPhoneNumber/confirm), which texts a code to it; the answer says whether the number holds.
 */
public final class PhoneEntryViewModel extends BaseViewModel<PhoneEntryViewModel.State> {
    private final GoodieService service;
    private final MutableLiveData<State> uiState = new MutableLiveData<>();

    public PhoneEntryViewModel(GoodieService service) {
        this.service = service;
    }

    public final LiveData<State> getUiState() {
        return uiState;
    }

    /** Starts the screen clean: no number checked, no message. */
    public final void load() {
        uiState.setValue(State.success(new PhoneValidationResult(false, null, null)));
    }

    public final void submitPhone(String phone) {
        uiState.setValue(State.LOADING);
        addDisposable(service.confirmUserPhoneNumber(new UserConfirmPhoneNumber(phone)).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .subscribe(output -> uiState.setValue(State.success(output.isSuccessful() ? new PhoneValidationResult(true, phone, null)
                                : new PhoneValidationResult(false, null, output.getErrorMessage()))),
                        error -> uiState.setValue(State.error(error))));
    }

    /** Loading, a result, or an error; dispatch hands it to the matching one of three handlers. */
    public static final class State {
        static final State LOADING = new State(null, null);
        private final PhoneValidationResult result;
        private final Throwable error;

        private State(PhoneValidationResult result, Throwable error) {
            this.result = result;
            this.error = error;
        }

        static State success(PhoneValidationResult result) {
            return new State(result, null);
        }

        static State error(Throwable error) {
            return new State(null, error);
        }

        public final void dispatch(Function0<?> onLoading, Function1<? super PhoneValidationResult, ?> onSuccess, Function1<? super Throwable, ?> onError) {
            if (result != null) {
                onSuccess.invoke(result);
            } else if (error != null) {
                onError.invoke(error);
            } else {
                onLoading.invoke();
            }
        }
    }
}
