package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StateViewModel extends ViewModel {
    private final DisposableGroup helper = new DisposableGroup();
    private final MutableLiveData<ScreenStatus> stateLiveData;
    private final LiveData<ScreenStatus> state;

    public StateViewModel() {
        // The state starts as Ready.
        MutableLiveData<ScreenStatus> initialState = new MutableLiveData<>();
        initialState.setValue(ScreenStatus.Ready.INSTANCE);
        UnitValue unit = UnitValue.INSTANCE;
        // Both fields hold the same object; state exposes it only as read-only LiveData.
        this.stateLiveData = initialState;
        this.state = initialState;
    }

    protected final DisposableGroup getHelper() {
        return this.helper;
    }

    public final DisposableHandle addDisposable(DisposableHandle disposable) {
        ParameterChecks.checkNotNullParameter(disposable, "");
        getHelper().add(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        // Disposables are released before the ViewModel finishes clearing.
        this.helper.clear();
        super.onCleared();
    }

    public final LiveData<ScreenStatus> getState() {
        return this.state;
    }

    /**
     * LiveData.setValue must be called on the main thread, as in every setter here.
     */
    public final void resetState() {
        this.stateLiveData.setValue(ScreenStatus.Pending.INSTANCE);
    }

    public final void setReadyState() {
        this.stateLiveData.setValue(ScreenStatus.Ready.INSTANCE);
    }

    public final void setError(Throwable th) {
        this.stateLiveData.setValue(new ScreenStatus.Failed(th));
    }
}
