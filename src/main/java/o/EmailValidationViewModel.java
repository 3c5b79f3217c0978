/*
 * Asks the API to send a validation email and publishes the response in emailLiveData through
 * execute.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class EmailValidationViewModel extends BaseViewModel {

    private MutableLiveData<ResponseWrapper<BaseOutput>> emailLiveData = new MutableLiveData<>();

    public void requestValidationEmail() {
        execute(apiService.sendValidationEmail(),
                emailLiveData);
    }

    public MutableLiveData<ResponseWrapper<BaseOutput>> getEmailLiveData() {
        return emailLiveData;
    }
}
