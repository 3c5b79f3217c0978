/*
 * View model that starts an email change call and exposes the LiveData that is handed to the
 * request runner along with it.
 */
package common;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.UserEmailChangeInput;
import pl.ixvenia.datasource.model.response.output.UserEmailChangeOutput;

public class UserEmailChangeViewModel extends RequestViewModel {
    private MutableLiveData<ResponseWrapper<UserEmailChangeOutput>> changeEmailResult = new MutableLiveData<>();

    public void changeEmail(UserEmailChangeInput input) {
        // The LiveData that getChangeEmailResult returns is the target given to runRequest, so
        // observers should watch that object.
        runRequest(api.changeUsersEmail(input), this.changeEmailResult);
    }

    public MutableLiveData<ResponseWrapper<UserEmailChangeOutput>> getChangeEmailResult() {
        return this.changeEmailResult;
    }
}
