/*
 * Holds one observable state, which sendVerificationEmail fills through the base class's execute
 * with the request's wrapped response.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The email-not-verified screen's state: sending the verification email (api/users/sendValidationEmail). */
public class EmailVerificationViewModel extends RequestViewModel {
    private final MutableLiveData<ResponseWrapper<BaseOutput>> state = new MutableLiveData<>();

    public LiveData<ResponseWrapper<BaseOutput>> getState() {
        return state;
    }

    public void sendVerificationEmail() {
        // Each call starts a new request that writes into the same state.
        execute(apiService.sendValidationEmail(), state);
    }
}
