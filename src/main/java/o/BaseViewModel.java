package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import pl.ixvenia.datasource.model.core.Widget;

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
        loading.setValue(false);
        stateLiveData.setValue(state);
    }

    /** Sets the state that the function makes of the current one (null before the first). */
    protected final void updateState(kotlin.jvm.functions.Function1<? super S, ? extends S> update) {
        setState(update.invoke(getState().getValue()));
    }

    private final BehaviorSubject<Widget> widget = BehaviorSubject.create();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    /** The widget that a widget's view model loads for (null until one is set). */
    public final Widget getWidget() {
        return widget.getValue();
    }

    /** Sets the widget and reloads for it. */
    public final void setWidget(Widget value) {
        widget.onNext(value);
        onConfigurationChanged();
    }

    /** The widget set now and each one set later; a screen that sets none (the flyers world) gets the default widget. */
    protected final getContentPaddingTop<Widget> widgetStream() {
        return getContentPaddingTop.wrap(widget.hasValue() ? widget : io.reactivex.Observable.just(new Widget("", null, java.util.Collections.emptyMap())));
    }

    /** Called when the widget changes: a widget's view model loads again. */
    protected void onConfigurationChanged() {
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final LiveData<Throwable> getError() {
        return error;
    }

    protected final void showLoading() {
        loading.setValue(true);
    }

    protected final void handleError(Throwable th) {
        loading.setValue(false);
        error.setValue(th);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
