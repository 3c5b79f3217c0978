/*
 * Validates a password and requests a password reset for the signed-in user, exposing each result
 * through a lazily created ResultLiveData.
 */
package o;

import android.text.TextUtils;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.PasswordValidateInput;
import pl.ixvenia.datasource.model.response.output.PasswordValidateOutput;
import pl.ixvenia.datasource.model.response.output.RequestResetPasswordOutput;

public class PasswordViewModel extends RequestViewModel {
    private ResultLiveData<ResponseWrapper<PasswordValidateOutput>> passwordValidateResult;
    private ResultLiveData<ResponseWrapper<RequestResetPasswordOutput>> resetPasswordResult;

    /**
     * Created on first call; later calls return the same instance.
     */
    public ResultLiveData<ResponseWrapper<PasswordValidateOutput>> getPasswordValidateResult() {
        if (passwordValidateResult == null) {
            passwordValidateResult = new ResultLiveData<>();
        }
        return passwordValidateResult;
    }

    public ResultLiveData<ResponseWrapper<RequestResetPasswordOutput>> getResetPasswordResult(){
        if (resetPasswordResult == null) {
            resetPasswordResult = new ResultLiveData<>();
        }
        return resetPasswordResult;
    }

    public void validatePassword(String passwordToValidate) {
        SingleRequest<PasswordValidateOutput> request = apiService.validatePassword(new PasswordValidateInput(passwordToValidate));

        // Passes the field, not the getter, so getPasswordValidateResult must have been called
        // first or execute receives null.
        execute(request, passwordValidateResult);

    }

    public void requestResetPassword() {
        // With no current user or an empty email nothing is sent and resetPasswordResult gets no
        // update.
        if (Session.getCurrentUser() != null) {

            String emailAddress = Session.getCurrentUser().getEmail();

            if (!TextUtils.isEmpty(emailAddress)) {
                SingleRequest<RequestResetPasswordOutput> request = apiService.requestResetPassword(emailAddress);
                // Also passes the field directly, so getResetPasswordResult must have been called
                // earlier.
                execute(request, resetPasswordResult);
            }
        }
    }
}
