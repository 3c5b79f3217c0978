/*
 * Builds a multiplyExact from a unaryMinus resolved from the scope; invoke is the untyped entry
 * point that casts and calls create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class MultiplyFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final MultiplyFactory INSTANCE = new MultiplyFactory();

    public final multiplyExact create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // CancellationFactory, UnaryMinusFactory and UnaryMinusLambdaFactory make this same
        // lookup.
        unaryMinus minus = (unaryMinus) scope.onMessageChannelReady(approxLength.onNavigationEvent(unaryMinus.class), null, null);
        return new multiplyExact(minus);
    }

    MultiplyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
