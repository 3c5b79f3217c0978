/*
 * Builds a getLayoutDirection from a newFamily resolved from the scope; invoke is the untyped
 * two-argument entry point, and FactoriesModuleDeclaration registers INSTANCE.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class LayoutDirectionFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final LayoutDirectionFactory INSTANCE = new LayoutDirectionFactory();

    public final getLayoutDirection create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A null result is passed on to the getLayoutDirection constructor without a check.
        newFamily family = (newFamily) scope.onMessageChannelReady(approxLength.onNavigationEvent(newFamily.class), null, null);
        return new getLayoutDirection(family);
    }

    LayoutDirectionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
