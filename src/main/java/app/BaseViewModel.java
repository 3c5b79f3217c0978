package app;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import o.Lazy;
import o.MainScheduler;
import o.SchedulerProvider;
import o.ServiceLocator;
import o.getContentPaddingTop;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The app's base view model (o.BaseViewModel) under the name that the app-package view models use,
 * with the API (GoodieService, taken from the container on first use) and executeRequest, which
 * hands a request's result to a LiveData as loading, then success or error.
 */
public abstract class BaseViewModel<S> extends o.BaseViewModel<S> {
    private final Lazy<GoodieService> api = ServiceLocator.get(GoodieService.class);

    public final GoodieService getApi() {
        return api.getValue();
    }

    /**
     * Runs the request on the IO scheduler and posts its states to the LiveData; onSuccess, where
     * given, is called after the success is posted. Bit 4 of mask leaves out onSuccess.
     */
    public static <T> void executeRequest$default(BaseViewModel<?> viewModel, getContentPaddingTop<T> request,
            MutableLiveData<ResponseWrapper<T>> liveData, Consumer<T> onSuccess, int mask, Object marker) {
        Consumer<T> callback = (mask & 4) != 0 ? null : onSuccess;
        liveData.setValue(ResponseWrapper.loading());
        viewModel.addDisposable(request
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .subscribe(result -> {
                    liveData.setValue(ResponseWrapper.success(result));
                    if (callback != null) {
                        callback.accept(result);
                    }
                }, error -> liveData.setValue(ResponseWrapper.error(error))));
    }
}
