package o;

import androidx.lifecycle.LiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Whether the account may make another gift card (OnboardingLimitActivity): the server answers with
 * what it has to tell first (its user communication) when the account is at its limit. Checked once
 * made, and again on reload.
 */
public final class LocalViewModel extends RequestViewModel {
    private final ResultLiveData<ResponseWrapper<BaseOutput>> response = new ResultLiveData<>();

    public LocalViewModel() {
        reload();
    }

    public LiveData<ResponseWrapper<BaseOutput>> getResponse() {
        return response;
    }

    public void reload() {
        execute(apiService.getGiftCardCreateStatus(), response);
    }
}
