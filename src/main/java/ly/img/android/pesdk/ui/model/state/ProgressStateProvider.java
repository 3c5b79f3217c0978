/*
 * Wraps a StateObservable in a no-argument function whose invoke fetches the ProgressState model
 * from it. UiStateMenu hands it to LazyValues.create, so the model lookup waits until the progress
 * state is first needed.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import shared.LambdaBase;
import shared.NoArgFunction;

// Lazily resolves the ProgressState of the given observable.
public final class ProgressStateProvider extends LambdaBase implements NoArgFunction {
    final StateObservable observable;

    public final StateObservable getProgressState() {
        // The model is looked up by class on the observable. The return type here is
        // StateObservable, so UiStateMenu casts the value to ProgressState.
        return this.observable.getStateModel(ProgressState.class);
    }

    public ProgressStateProvider(StateObservable stateObservable) {
        super(0);
        this.observable = stateObservable;
    }

    @Override
    public Object invoke() {
        return getProgressState();
    }
}
