// Stands in for Koin's module DSL (org.koin.dsl.ModuleDSLKt.module) under the app's name.
package o;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class getCurrentState {

    private getCurrentState() {
    }

    /** module$default(createdAtStart, declaration, mask, marker): a new module filled by the declaration. */
    public static toRect extraCallbackWithResult(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        toRect module = new toRect(new Module(createdAtStart));
        declaration.invoke(module);
        return module;
    }
}
