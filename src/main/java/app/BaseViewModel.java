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
    private final MediatorLiveData<LoadResult<S>> progress = new MediatorLiveData<>();

    protected BaseViewModel() {
        progress.addSource(getState(), state -> progress.setValue(new LoadResult<>(false, state, null)));
        progress.addSource(getLoading(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                progress.setValue(new LoadResult<>(true, null, null));
            }
        });
        progress.addSource(getError(), error -> progress.setValue(new LoadResult<>(false, null, error)));
    }

    /** The view model's subscriptions (o.BaseViewModel's bag), which end when it is cleared. */
    protected final o.DisposableBag disposables() {
        return getDisposables();
    }

    public final LiveData<LoadResult<S>> getProgress() {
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
