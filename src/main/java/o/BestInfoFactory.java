/*
 * Builds a tagDatagramSocket from a findBestInfo resolved from the scope; invoke is the untyped
 * two-argument entry point and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class BestInfoFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final BestInfoFactory INSTANCE = new BestInfoFactory();

    public final tagDatagramSocket create(fireTrigger scope, setupMotionViews parameters) {
        // If either argument is null, a NullPointerException is thrown before the scope is
        // consulted.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        findBestInfo info = (findBestInfo) scope.onMessageChannelReady(approxLength.onNavigationEvent(findBestInfo.class), null, null);
        return new tagDatagramSocket(info);
    }

    BestInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
