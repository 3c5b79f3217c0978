package internal;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * Names a state by its class, for StateObservable.getStateModelByKey.
 */
public final class StateKey<T extends StateObservable<?>> {
    final Class<T> stateClass;

    public StateKey(Class<T> stateClass) {
        this.stateClass = stateClass;
    }
}
