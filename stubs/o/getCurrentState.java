// Stands in for Koin's module DSL (org.koin.dsl.ModuleDSLKt.module) under the app's name.
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class getCurrentState {

    private getCurrentState() {
    }

    /** module$default(createdAtStart, declaration, mask, marker): Koin's module(createdAtStart) { declaration }, the module seen as a toRect. */
    public static toRect extraCallbackWithResult(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        toRect[] module = new toRect[1];
        ModuleDSLKt.module(createdAtStart, (Module real) -> {
            module[0] = new toRect(real);
            declaration.invoke(module[0]);
            return Unit.INSTANCE;
        });
        return module[0];
    }
}
