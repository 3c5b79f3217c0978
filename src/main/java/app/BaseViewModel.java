package app;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import o.LoadResult;

/**
 * The app's base view model (o.BaseViewModel) under the name that the app-package view models use.
 * Their widgets observe state, loading and errors as one LoadResult (getProgress); a view model may
 * post them from any thread.
 */
public abstract class BaseViewModel<S> extends o.BaseViewModel<S> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediatorLiveData<LoadResult<S>> progress;

    /** The view model's subscriptions (o.BaseViewModel's bag), which end when it is cleared. */
    protected final o.DisposableBag disposables() {
        return getDisposables();
    }

    /** Made on the first call, after a subclass has made the state that it hands out. */
    public final LiveData<LoadResult<S>> getProgress() {
        if (progress == null) {
            MediatorLiveData<LoadResult<S>> merged = new MediatorLiveData<>();
            merged.addSource(getState(), state -> merged.setValue(new LoadResult<>(false, state, null)));
            merged.addSource(getLoading(), loading -> {
                if (Boolean.TRUE.equals(loading)) {
                    merged.setValue(new LoadResult<>(true, null, null));
                }
            });
            merged.addSource(getError(), error -> merged.setValue(new LoadResult<>(false, null, error)));
            progress = merged;
        }
        return progress;
    }

    /** setState, from any thread. */
    protected final void postValue(S state) {
        onMain(() -> setState(state));
    }

    /** showLoading, from any thread. */
    protected final void onLoading() {
        onMain(this::showLoading);
    }

    /** handleError, from any thread. */
    protected final void onFailure(Throwable error) {
        onMain(() -> handleError(error));
    }

    protected final void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
