package internal;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * Reads the state class that a StateKey names.
 */
public final class StateKeys {
    private StateKeys() {
    }

    public static <T extends StateObservable<?>> Class<T> getStateClass(StateKey<T> key) {
        return key.stateClass;
    }
}
