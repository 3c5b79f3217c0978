/*
 * Creates a SyncHolder around the Sync found in the given scope by class, passing null for the
 * other two lookup arguments. Both arguments must be non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class SyncResolver extends getLinearY implements MotionKeyTimeCycle {
    public static final SyncResolver INSTANCE = new SyncResolver();

    SyncResolver() {
        super(2);
    }

    public final SyncHolder resolve(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new SyncHolder((Sync) scope.onMessageChannelReady(approxLength.onNavigationEvent(Sync.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return resolve((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
