// Stands in for Koin's module DSL (org.koin.dsl.ModuleDSLKt.module$default) under the app's name TransitionBuilders.
package o;

import kotlin.jvm.functions.Function1;

public final class TransitionBuilders {

    private TransitionBuilders() {
    }

    /** create(createdAtStart, declaration, mask, marker) */
    public static toRect create(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        return getCurrentState.extraCallbackWithResult(createdAtStart, declaration, mask, marker);
    }
}
