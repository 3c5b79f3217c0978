/*
 * Function0 that, on every invoke, fetches the EditorShowState from the state handler of the given
 * StateHolder; LayerBase wraps it in a Lazy, so the show state is looked up through the layer's
 * own handler.
 */
package ly.img.android.pesdk.backend.layer.base;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

import common.StateHolder;
import kotlin.jvm.functions.Function0;
import o.getLinearY;

public final class ShowStateSource extends getLinearY implements Function0 {
    final StateHolder stateHolder;

    public final StateObservable observeShowState() {
        return this.stateHolder.getStateHandler().getState(EditorShowState.class);
    }

    public ShowStateSource(final StateHolder stateHolder) {
        super(0);
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        return this.observeShowState();
    }
}
