package internal;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * An owner of states that hands out the state of a class (StateObservable.getStateModel).
 */
public interface StateProvider {
    <T extends StateObservable<?>> T provideState(Class<T> stateClass);
}
