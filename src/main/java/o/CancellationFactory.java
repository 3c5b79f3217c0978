/*
 * Builds a createCancellationSignal from a unaryMinus resolved from the scope; MultiplyFactory,
 * UnaryMinusFactory and UnaryMinusLambdaFactory make the same lookup.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CancellationFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final CancellationFactory INSTANCE = new CancellationFactory();

    public final createCancellationSignal create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // Both extra lookup arguments are null, as in every scope lookup these factories make.
        unaryMinus minus = (unaryMinus) scope.onMessageChannelReady(approxLength.onNavigationEvent(unaryMinus.class), null, null);
        return new createCancellationSignal(minus);
    }

    CancellationFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
