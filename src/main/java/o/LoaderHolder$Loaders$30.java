/*
 * Returns a new PoolLoader on every call and takes nothing from scope; a two-argument callable's
 * invoke casts its arguments and forwards them to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class LoaderHolder$Loaders$30 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$30 INSTANCE = new LoaderHolder$Loaders$30();

    LoaderHolder$Loaders$30() {
        // Passes 2 to getLinearY, the number of arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    /**
     * Nothing is resolved from scope, but both arguments still go through
     * Intrinsics.checkNotNullParameter first.
     */
    public final PoolLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new PoolLoader();
    }
}
