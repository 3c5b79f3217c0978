package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

/**
 * The app's base view model: one bag for the subscriptions that its view model starts (its
 * subclasses name it disposables or compositeDisposable), released when the view model is
 * cleared, and one state value of type S that the screen observes.
 */
public abstract class BaseViewModel<S> extends ViewModel {
    protected final DisposableBag disposables = new DisposableBag();
    protected final DisposableBag compositeDisposable = disposables;
    private final MutableLiveData<S> stateLiveData = new MutableLiveData<>();

    public final DisposableBag getDisposables() {
        return disposables;
    }

    public final DisposableBag getCompositeDisposable() {
        return compositeDisposable;
    }

    protected final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public final LiveData<S> getStateLiveData() {
        return stateLiveData;
    }

    /** The state that the screen observes; a subclass that keeps its own state hands it out here. */
    public LiveData<S> getState() {
        return stateLiveData;
    }

    protected void setState(S state) {
        stateLiveData.setValue(state);
    }

    /** Sets the state that the function makes of the current one (null before the first). */
    protected final void updateState(kotlin.jvm.functions.Function1<? super S, ? extends S> update) {
        setState(update.invoke(getState().getValue()));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
