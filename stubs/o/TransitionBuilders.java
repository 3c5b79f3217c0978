// Stands in for Koin's module DSL (org.koin.dsl.ModuleDSLKt.module) under the name that
// o.ServiceTransitions gives it.
package o;

import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public final class TransitionBuilders {

    private TransitionBuilders() {
    }

    /** module$default(createdAtStart, declaration, mask, marker): a new module filled by the declaration. */
    public static TransitionBuilder create(boolean createdAtStart, Function1 declaration, int mask, Object marker) {
        TransitionBuilder builder = new TransitionBuilder(new Module(createdAtStart));
        declaration.invoke(builder);
        return builder;
    }
}
