package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The base of the view models that run one API request at a time: the API (GoodieService, taken from
 * the container on first use, as is the user's information) and launchRequest, which hands the request's result to a LiveData as
 * loading, then success or error. Requests still running end when the view model is cleared.
 */
public abstract class ApiViewModel extends ViewModel {
    private final Lazy<GoodieService> api = ServiceLocator.get(GoodieService.class);
    private final Lazy<UserInformationManager> userInformationManager = ServiceLocator.get(UserInformationManager.class);
    private final DisposableBag disposables = new DisposableBag();

    public final GoodieService getApi() {
        return api.getValue();
    }

    public final UserInformationManager getUserInformationManager() {
        return userInformationManager.getValue();
    }

    /**
     * Runs the request on the IO scheduler and posts its states to the LiveData; onSuccess and
     * onError, where given, are called after the state is posted.
     */
    public static <T> void launchRequest(ApiViewModel viewModel, setContentPadding<T> request,
            MutableLiveData<ResponseWrapper<T>> liveData, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        liveData.setValue(ResponseWrapper.loading());
        viewModel.disposables.add(request
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .subscribe(result -> {
                    liveData.setValue(ResponseWrapper.success(result));
                    if (onSuccess != null) {
                        onSuccess.accept(result);
                    }
                }, error -> {
                    liveData.setValue(ResponseWrapper.error(error));
                    if (onError != null) {
                        onError.accept(error);
                    }
                }));
    }

    /** launchRequest with Kotlin's default arguments: bit 4 of mask leaves out onSuccess, bit 8 onError. */
    public static <T> void launchRequest(ApiViewModel viewModel, setContentPadding<T> request,
            MutableLiveData<ResponseWrapper<T>> liveData, Consumer<T> onSuccess, Consumer<Throwable> onError,
            int mask, Object marker) {
        launchRequest(viewModel, request, liveData, (mask & 4) != 0 ? null : onSuccess, (mask & 8) != 0 ? null : onError);
    }

    /**
     * executeRequest with Kotlin's default arguments, for an Observable request: loading, then
     * success or error posted to the LiveData on the main thread; bit 4 of mask leaves out onSuccess.
     */
    public static <T> void executeRequest$default(ApiViewModel viewModel, getContentPaddingTop<T> request,
            MutableLiveData<ResponseWrapper<T>> liveData, Consumer<T> onSuccess, int mask, Object marker) {
        Consumer<T> callback = (mask & 4) != 0 ? null : onSuccess;
        liveData.setValue(ResponseWrapper.loading());
        viewModel.disposables.add(request
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.get())
                .subscribe(result -> {
                    liveData.setValue(ResponseWrapper.success(result));
                    if (callback != null) {
                        callback.accept(result);
                    }
                }, error -> liveData.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
