package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import common.EventBus;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Base of the view models that run API requests: the API from the container, the subscriptions
 * that end with the view model, and the app's event bus.
 */
public abstract class RequestViewModel extends ViewModel {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final GoodieService apiService = Injector.<GoodieService>inject(GoodieService.class).getValue();
    public final EventBus<Object> eventBus = Injector.<MotionScene<Object>>inject(MotionScene.class).getValue();

    /** Runs the request off the main thread and posts loading, then its output or its error, to result. */
    protected <T> void execute(SingleRequest<T> request, MutableLiveData<ResponseWrapper<T>> result) {
        result.setValue(ResponseWrapper.loading());
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(output -> result.setValue(ResponseWrapper.success(output)), error -> result.setValue(ResponseWrapper.error(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
