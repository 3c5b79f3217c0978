package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view state VS changes only by folding reducers sent through pushPosition into the previous
 * state.
 */
public abstract class StateViewModel<VS> extends ViewModel
{
    private final MutableLiveData<VS> liveData;
    private final EventSubject<StateReducer<VS, VS>> subject;
    private final DisposableBag disposables;
    
    public StateViewModel() {
        this.liveData = new MutableLiveData<VS>();
        this.disposables = new DisposableBag();
        final PublishEventSubject<StateReducer<VS, VS>> created = PublishEventSubject.create();
        this.subject = created;
        // initialState() is called here during construction, before subclass fields are assigned,
        // so it must not depend on them.
        final StateViewModel<VS> viewModel = this;
        // Folds every pushed reducer into the current state and publishes the result
        this.disposables.add(this.subject.scan(this.initialState(), (state, reducer) -> reduce(state, reducer))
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
        // postValue allows publishing from any thread. LiveData delivers on the main thread and
        // can drop intermediate states that are posted before it runs.
        viewModel.liveData.postValue(state);
    }
    
    protected final void pushPosition(final StateReducer<? super VS, ? extends VS> reducer) {
        this.subject.onNext((StateReducer)reducer);
    }
    
    protected abstract VS initialState();
    
    @Override
    public void onCleared() {
        // Disposing ends the scan, so reducers pushed after clearing are never applied.
        this.disposables.dispose();
        super.onCleared();
    }
}
