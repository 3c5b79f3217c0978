package common;

import androidx.lifecycle.MutableLiveData;

import o.SingleRequest;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.repository.GoodieService;

/** o.RequestViewModel under the name that the common view models extend; they call the API as api. */
public abstract class RequestViewModel extends o.RequestViewModel {
    protected final GoodieService api = apiService;

    protected <T> void runRequest(SingleRequest<T> request, MutableLiveData<ResponseWrapper<T>> result) {
        execute(request, result);
    }
}
