/*
 * Builds a LocationManagerCompat$LocationListenerTransport$$ExternalSyntheticLambda2 from an
 * obtainFreezeMethod resolved from the scope; invoke casts its two arguments and forwards to
 * create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class FreezeFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final FreezeFactory INSTANCE = new FreezeFactory();

    public final LocationManagerCompat$LocationListenerTransport$$ExternalSyntheticLambda2 create(fireTrigger scope, setupMotionViews parameters) {
        // These checks run after the casts in invoke, so a null argument survives the cast and
        // fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        obtainFreezeMethod method = (obtainFreezeMethod) scope.onMessageChannelReady(approxLength.onNavigationEvent(obtainFreezeMethod.class), null, null);
        return new LocationManagerCompat$LocationListenerTransport$$ExternalSyntheticLambda2(method);
    }

    FreezeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
