/*
 * Base ViewModel that rebuilds a screen state of type VS from reducers. pushPosition sends a
 * reducer into a subject, a scan seeded by initialState() applies it to the previous state, and
 * each result is posted to liveData. A separate stateLiveData carries a ScreenStatus, which starts
 * as Ready and is later set by resetState, setReadyState or setError. disposables owns the reducer
 * subscription, and helper collects handles passed to addDisposable; onCleared releases both.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StateViewModel<VS> extends ViewModel
{
    private final MutableLiveData<VS> liveData;
    private final EventSubject<StateReducer<VS, VS>> subject;
    private final DisposableBag disposables;
    private final DisposableGroup helper = new DisposableGroup();
    private final MutableLiveData<ScreenStatus> stateLiveData;
    private final LiveData<ScreenStatus> state;
    
    public StateViewModel() {
        // LiveData.setValue must run on the main thread, so this constructor, resetState,
        // setReadyState and setError may only be called there.
        MutableLiveData<ScreenStatus> initialState = new MutableLiveData<>();
        initialState.setValue(ScreenStatus.Ready.INSTANCE);
        UnitValue unit = UnitValue.INSTANCE;
        this.stateLiveData = initialState;
        this.state = initialState;
        this.liveData = new MutableLiveData<VS>();
        this.disposables = new DisposableBag();
        final PublishEventSubject<StateReducer<VS, VS>> created = PublishEventSubject.create();
        this.subject = created;
        // initialState() is called from this base constructor before any subclass constructor body
        // runs, so an override must not read subclass fields, which are still unset.
        final StateViewModel<VS> viewModel = this;
        // Folds every pushed reducer into the current state and publishes the result
        this.disposables.add(this.subject.scan(this.initialState(), (state, reducer) -> (VS) reduce(state, reducer))
                .subscribe(state -> publishState(viewModel, state)));
    }
    
    public final LiveData<VS> getLiveData() {
        return this.liveData;
    }
    
    protected final DisposableBag getDisposables() {
        return this.disposables;
    }
    
    private static Object reduce(final Object state, final StateReducer reducer) {
        return reducer.invoke(state);
    }
    
    private static void publishState(final StateViewModel viewModel, final Object state) {
        // postValue can be called from any thread. Values posted before the main thread runs are
        // coalesced, so observers may see only the latest state.
        viewModel.liveData.postValue(state);
    }
    
    protected final void pushPosition(final StateReducer<? super VS, ? extends VS> reducer) {
        // The unchecked cast lets a reducer typed with wildcards enter the subject, which is typed
        // StateReducer<VS, VS>.
        this.subject.onNext((StateReducer)reducer);
    }
    
    protected abstract VS initialState();
    
    protected final DisposableGroup getHelper() {
        return this.helper;
    }

    public final DisposableHandle addDisposable(DisposableHandle disposable) {
        ParameterChecks.checkNotNullParameter(disposable, "");
        // Handles added here are released together in onCleared through helper.clear().
        getHelper().add(disposable);
        return disposable;
    }

    @Override
    public void onCleared() {
        // Both holders are released before super.onCleared() runs.
        this.disposables.dispose();
        this.helper.clear();
        super.onCleared();
    }

    public final LiveData<ScreenStatus> getState() {
        return this.state;
    }

    public final void resetState() {
        // Sets Pending, not Ready; setReadyState restores Ready.
        this.stateLiveData.setValue(ScreenStatus.Pending.INSTANCE);
    }

    public final void setReadyState() {
        this.stateLiveData.setValue(ScreenStatus.Ready.INSTANCE);
    }

    public final void setError(Throwable th) {
        // Creates a new Failed status around the throwable on each call.
        this.stateLiveData.setValue(new ScreenStatus.Failed(th));
    }
}
