/*
 * Builds a checkResource from a unaryMinus resolved from the scope; invoke casts its arguments and
 * delegates to create, and this is the second factory FactoriesModuleDeclaration registers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class UnaryMinusFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final UnaryMinusFactory INSTANCE = new UnaryMinusFactory();

    public final checkResource create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        unaryMinus minus = (unaryMinus) scope.onMessageChannelReady(approxLength.onNavigationEvent(unaryMinus.class), null, null);
        return new checkResource(minus);
    }

    UnaryMinusFactory() {
        // The 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
