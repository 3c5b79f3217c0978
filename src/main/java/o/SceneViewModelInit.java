/*
 * Resolves the SceneViewModel through the given ComponentCallbacks owner each time it is invoked.
 * The fragment wraps one instance in a Lazy, so this runs on first use. The fragment passes itself
 * with a null qualifier and a null parameter supplier.
 */
package o;

import android.content.ComponentCallbacks;

public final class SceneViewModelInit extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 initializer;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = this.qualifier;
        kotlin.jvm.functions.Function0 function0 = this.initializer;
        // The owner goes to addAllFrames.extraCallback, and onMessageChannelReady on the result
        // gets the SceneViewModel class token, the qualifier and the supplier.
        return addAllFrames.extraCallback(componentCallbacks)
                .onMessageChannelReady(approxLength.onNavigationEvent(SceneViewModel.class), viewModelQualifier, function0);
    }

    public SceneViewModelInit(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier viewModelQualifier,
            kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = viewModelQualifier;
        this.initializer = function0;
    }
}
