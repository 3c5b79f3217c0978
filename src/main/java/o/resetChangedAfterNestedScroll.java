package o;

import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The request view models' base (o.RequestViewModel) under the name that o.CardImageUploader
 * extends, with its members under the names that it calls.
 */
public abstract class resetChangedAfterNestedScroll extends RequestViewModel {
    /** Subscriptions that end with the view model. */
    protected final DisposableBag extraCallback_3 = new DisposableBag();

    /** execute(request, result); the two arguments after result are left at their defaults (mask). */
    public static <T> void extraCallback(resetChangedAfterNestedScroll viewModel, SingleRequest<T> request,
                                         MutableLiveData<ResponseWrapper<T>> result, Object onSuccess, Object onError,
                                         int mask, Object marker) {
        viewModel.execute(request, result);
    }

    /** The REST API. */
    protected final GoodieService extraCallbackWithResult() {
        return apiService;
    }

    @Override
    protected void onCleared() {
        extraCallback_3.clear();
        super.onCleared();
    }
}
