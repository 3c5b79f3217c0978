/*
 * Builds a ConnectivityManagerCompat$RestrictBackgroundStatus from two scope lookups, a
 * copyToDirectBuffer and then a getUniqueKey, passed to the constructor in that order; invoke
 * casts its arguments and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class RestrictBackgroundFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final RestrictBackgroundFactory INSTANCE = new RestrictBackgroundFactory();

    public final ConnectivityManagerCompat$RestrictBackgroundStatus create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        copyToDirectBuffer buffer = (copyToDirectBuffer) scope.onMessageChannelReady(approxLength.onNavigationEvent(copyToDirectBuffer.class), null, null);
        // This lookup is reached only after the copyToDirectBuffer lookup has succeeded;
        // DisplaysFactory and KeyFactory2 also request getUniqueKey.
        getUniqueKey key = (getUniqueKey) scope.onMessageChannelReady(approxLength.onNavigationEvent(getUniqueKey.class), null, null);
        return new ConnectivityManagerCompat$RestrictBackgroundStatus(buffer, key);
    }

    RestrictBackgroundFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
