/*
 * Looks up bank details for an account number and publishes the outcome through one LiveData as
 * loading, success or error wrappers. loadBankName posts loading, runs the repository call on
 * IoScheduler and handles output on MainScheduler, where a null or unsuccessful output becomes an
 * error; resetResult posts a success with no data.
 */
package pl.ixvenia.core.platform.view.views.forms;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;

import o.BaseViewModel;
import o.ErrorUtils;
import o.Injector;
import o.IoScheduler;
import o.MainScheduler;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackBankDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public class BankNameViewModel extends BaseViewModel {

    private MutableLiveData<ResponseWrapper<CashbackBankDetailsOutput>> result =
            new MutableLiveData<>();
    private final GoodieService repository = Injector.<GoodieService>inject(GoodieService.class).getValue();

    MutableLiveData<ResponseWrapper<CashbackBankDetailsOutput>> getResult() {
        return result;
    }

    void loadBankName(String accountNumber) {
        // LiveData.setValue is allowed only on the main thread, so loadBankName must be called
        // there and MainScheduler must deliver there for the later setValue calls.
        result.setValue(ResponseWrapper.loading(null));

        // Each call adds a new subscription to the inherited disposables container.
        disposables.add(repository.getCashbackBankDetails(accountNumber)
                                  .subscribeOn(IoScheduler.get())
                                  .observeOn(MainScheduler.get())
                                  .subscribe((this::handleOutput),
                                             (this::handleLookupError)));
    }

    private void handleOutput(CashbackBankDetailsOutput output) throws Exception {
        // A null output counts as a network failure and an unsuccessful one as an incorrect
        // account number. RxJava passes an exception thrown here on to handleLookupError.
        if (output == null) {
            throw ErrorUtils.propagate(new NetworkErrorException("Failed to get data!"));
        }

        if (!output.isSuccessful()) {
            throw ErrorUtils.propagate(new IncorrectAccountNumber(output.getErrorMessage()));
        }

        result.setValue(ResponseWrapper.success(output));
    }

    private void handleLookupError(Throwable throwable) throws Exception {
        result.setValue(ResponseWrapper.error(throwable, null));
    }

    /**
     * Posts success with null data instead of clearing, so observers take their success path;
     * BankNameView then calls onSuccess and hides the name.
     */
    void resetResult() {
        result.setValue(ResponseWrapper.success(null));
    }

    /**
     * Not static, so each instance belongs to a BankNameViewModel; getMessage returns whatever
     * getErrorMessage gave the constructor.
     */
    public class IncorrectAccountNumber extends Exception {

        private String errorMessage;

        IncorrectAccountNumber(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        @Override
        public String getMessage() {
            return errorMessage;
        }
    }
}
