package o;

import androidx.lifecycle.LiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.onboarding.FirstTimeEntryCashbackOutput;

/**
 * The wallet onboarding's check (OnboardingLimitActivity): whether the account may go on, or what
 * the server has to tell it first (its user communication). Checked once made, and again on reload.
 */
public final class LocalViewModel extends RequestViewModel {
    private final ResultLiveData<ResponseWrapper<FirstTimeEntryCashbackOutput>> response = new ResultLiveData<>();

    public LocalViewModel() {
        reload();
    }

    public LiveData<ResponseWrapper<FirstTimeEntryCashbackOutput>> getResponse() {
        return response;
    }

    public void reload() {
        execute(apiService.checkWalletOnboarding(), response);
    }
}
