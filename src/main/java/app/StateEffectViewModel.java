/*
 * Base ViewModel that exposes a persistent UI state and one-off UI effects as read-only LiveData.
 * Only subclasses can write them, through setState and sendEffect. The helper DisposableGroup is
 * cleared when the ViewModel is cleared.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class StateEffectViewModel<UiState, UiEffect> extends ViewModel {
    private final DisposableGroup helper = new DisposableGroup();
    private final MutableLiveData<UiState> stateLiveData;
    private final LiveData<UiState> state;
    private final SingleEventLiveData<UiEffect> effects;
    private final LiveData<UiEffect> effect;

    public StateEffectViewModel(UiState obj) {
        // Observers receive the initial state immediately, because the holder starts with a value.
        this.stateLiveData = new MutableLiveData<>(obj);
        this.state = this.stateLiveData;
        this.effects = new SingleEventLiveData<>();
        this.effect = this.effects;
    }

    protected final DisposableGroup getHelper() {
        return this.helper;
    }

    @Override
    public void onCleared() {
        // Subscriptions held by the helper end before the base cleanup runs.
        this.helper.clear();
        super.onCleared();
    }

    public final LiveData<UiState> getState() {
        return this.state;
    }

    public final LiveData<UiEffect> getEffect() {
        return this.effect;
    }

    /**
     * LiveData.setValue must be called on the main thread, and null states are rejected before it.
     */
    protected final void setState(UiState uistate) {
        ParameterChecks.checkNotNull(uistate);
        this.stateLiveData.setValue(uistate);
    }

    protected final void sendEffect(UiEffect uieffect) {
        ParameterChecks.checkNotNull(uieffect);
        this.effects.setValue(uieffect);
    }
}
