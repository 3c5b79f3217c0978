/*
 * Lets VideoState fetch its LoadState model lazily: invoking this function asks the stored
 * observable for that model and returns it.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.LambdaBase;
import common.NullaryFunction;

public final class VideoState$loadState extends LambdaBase implements NullaryFunction {
    final StateObservable observable;

    public VideoState$loadState(StateObservable observable) {
        // Arity 0 marks it as a function taking no arguments.
        super(0);
        this.observable = observable;
    }

    public final StateObservable resolveLoadState() {
        return this.observable.getStateModel(LoadState.class);
    }

    @Override
    public Object invoke() {
        return resolveLoadState();
    }
}
