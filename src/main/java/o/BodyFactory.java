/*
 * Produces a getBody from a toPointF looked up in the scope; invoke casts its arguments and
 * delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class BodyFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final BodyFactory INSTANCE = new BodyFactory();

    public final getBody create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        toPointF point = (toPointF) scope.onMessageChannelReady(approxLength.onNavigationEvent(toPointF.class), null, null);
        return new getBody(point);
    }

    BodyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Arguments of the wrong type fail here with ClassCastException, before the null checks in
        // create run.
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
