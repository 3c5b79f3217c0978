package o;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import common.EventBus;

import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Base of the view models that run API requests: the API from the container, the subscriptions
 * that end with the view model, and the app's event bus.
 */
public abstract class RequestViewModel extends ViewModel {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final GoodieService apiService = Injector.<GoodieService>inject(GoodieService.class).getValue();
    public final EventBus<Object> eventBus = Injector.<MotionScene<Object>>inject(MotionScene.class).getValue();

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
