package app;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import o.LoadResult;

/**
 * A widget's view model that loads for a configuration of type C (o.FavoriteShoppingMallViewModel,
 * app.ShoppingMallWidgetViewModel): a new configuration loads again (onConfigurationChanged). Its
 * state of type S, loading and errors, which may be set from any thread, reach the widget as one
 * LoadResult.
 */
public abstract class ConfigurableViewModel<S, C> extends BaseViewModel<S> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediatorLiveData<LoadResult<S>> progress = new MediatorLiveData<>();
    private C configuration;

    protected ConfigurableViewModel() {
        progress.addSource(getState(), state -> progress.setValue(new LoadResult<>(false, state, null)));
        progress.addSource(getLoading(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                progress.setValue(new LoadResult<>(true, null, null));
            }
        });
        progress.addSource(getError(), error -> progress.setValue(new LoadResult<>(false, null, error)));
    }

    /** Loads for the configuration; the same configuration again keeps what is loaded. */
    public final void load(C configuration) {
        if (!configuration.equals(this.configuration)) {
            this.configuration = configuration;
            onConfigurationChanged();
        }
    }

    public final C currentConfiguration() {
        return configuration;
    }

    public final LiveData<LoadResult<S>> getProgress() {
        return progress;
    }

    @Override
    protected void setState(S state) {
        onMain(() -> super.setState(state));
    }

    protected final void postData(S data) {
        setState(data);
    }

    protected final void setError(Throwable error) {
        onMain(() -> handleError(error));
    }

    protected final void postError(Throwable error) {
        setError(error);
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
