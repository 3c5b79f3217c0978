/*
 * Builds an ImageTransformPipeline from a unaryMinus resolved from the scope; invoke is the
 * untyped entry point that casts and calls create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class UnaryMinusLambdaFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final UnaryMinusLambdaFactory INSTANCE = new UnaryMinusLambdaFactory();

    public final ImageTransformPipeline create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A result of another type throws ClassCastException; null goes to the
        // ImageTransformPipeline constructor.
        unaryMinus minus = (unaryMinus) scope.onMessageChannelReady(approxLength.onNavigationEvent(unaryMinus.class), null, null);
        return new ImageTransformPipeline(minus);
    }

    UnaryMinusLambdaFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
