// Stands in for Koin's module DSL (org.koin.dsl.ModuleDSLKt.module$default) under the app's name ModuleDsl.
package o;

import kotlin.jvm.functions.Function1;

public final class ModuleDsl {

    private ModuleDsl() {
    }

    /** module(createdAtStart, declaration, mask, marker) */
    public static toRect module(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        return getCurrentState.extraCallbackWithResult(createdAtStart, declaration, mask, marker);
    }

    /** module$default(createdAtStart, declaration, mask, marker) */
    public static toRect module$default(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        return getCurrentState.extraCallbackWithResult(createdAtStart, declaration, mask, marker);
    }

    /** moduleWithDefaults(createdAtStart, declaration, mask, marker) */
    public static toRect moduleWithDefaults(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        return getCurrentState.extraCallbackWithResult(createdAtStart, declaration, mask, marker);
    }

    /** createModule(createdAtStart, declaration, mask, marker) */
    public static toRect createModule(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        return getCurrentState.extraCallbackWithResult(createdAtStart, declaration, mask, marker);
    }
}
