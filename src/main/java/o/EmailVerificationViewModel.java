package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The email-not-verified screen's state: sending the verification email (api/users/sendValidationEmail). */
public class EmailVerificationViewModel extends RequestViewModel {
    private final MutableLiveData<ResponseWrapper<BaseOutput>> state = new MutableLiveData<>();

    public LiveData<ResponseWrapper<BaseOutput>> getState() {
        return state;
    }

    public void sendVerificationEmail() {
        state.setValue(ResponseWrapper.loading());
        disposables.add(apiService.sendValidationEmail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(output -> state.setValue(ResponseWrapper.success(output)), error -> state.setValue(ResponseWrapper.error(error))));
    }
}
