package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

/**
 * A [BaseViewModel] that publicly exposes its state as a [LiveData]
 *
 * @param VS View state class
 */
public abstract class StateViewModel<VS extends Object> extends BaseViewModel<VS> {
    /**
     * Stays unset until a non-null initial state is given or setState is called.
     */
    private final MutableLiveData<VS> state = new MutableLiveData<>();

    /**
     * Latest state given to setState or postState, including values not yet delivered to [state].
     */
    private VS latestState;

    private final Object stateLock = new Object();

    public StateViewModel(VS initialState) {
        super();
        // With a null initial state, reduce and dispatch throw until some state has been set.
        if (initialState != null) {
            this.latestState = initialState;
            this.state.setValue(initialState);
        }
    }

    public LiveData<VS> getState() {
        return this.state;
    }

    /**
     * Posts a [state] to [getState]
     *
     * @param state
     */
    protected final void postState(VS state) {
        // Callers post from background threads (their Rx chains run on io): the value reaches the main thread.
        synchronized (this.stateLock) {
            this.latestState = state;
            this.state.postValue(state);
        }
    }

    /**
     * Reduces the current state with [listener] and posts the result.
     *
     * @param listener reducer applied to the current state
     */
    protected final void dispatch(Reducer<? super VS, ? extends VS> listener) throws NullPointerException {
        Intrinsics.checkNotNullParameter(listener, "");
        this.reduce(listener);
    }

    /**
     * Set an VS to [getState]
     * @param newState VS
     */
    public void setState(VS newState) {
        // LiveData.setValue must be called on the main thread, so every state update here is
        // main-thread only.
        synchronized (this.stateLock) {
            this.latestState = newState;
            this.state.setValue(newState);
        }
    }

    /**
     * Reduce to another state by passing the latest state, including one still pending for [getState], to a reducer's [Reducer.invoke] method.
     *
     * @param reducer [Reducer] which will be passed to Current view state.
     */
    public void reduce(Reducer<? super VS, ? extends VS> reducer) throws NullPointerException {
        Intrinsics.checkNotNullParameter(reducer, "");
        // The reducer always receives a non-null state. A null current state throws
        // NullPointerException with this message.
        synchronized (this.stateLock) {
            VS updatedState = Objects.requireNonNull(this.latestState, "Current ViewState is null");
            this.postState(reducer.invoke(updatedState));
        }
    }

    public StateViewModel() {
        this(null);
    }
}
