/*
 * Builds a LocationManagerCompat$$ExternalSyntheticLambda1 from a getUniqueKey resolved from the
 * scope; invoke casts its arguments and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class KeyFactory2 extends getLinearY implements MotionKeyTimeCycle {
    public static final KeyFactory2 INSTANCE = new KeyFactory2();

    public final LocationManagerCompat$$ExternalSyntheticLambda1 create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // DisplaysFactory and RestrictBackgroundFactory also look up getUniqueKey; a result of
        // another type throws ClassCastException.
        getUniqueKey key = (getUniqueKey) scope.onMessageChannelReady(approxLength.onNavigationEvent(getUniqueKey.class), null, null);
        return new LocationManagerCompat$$ExternalSyntheticLambda1(key);
    }

    KeyFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
