/*
 * Builds an onProviderEnabled from a getFile resolved from the scope; invoke casts its two
 * arguments and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class FileFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final FileFactory INSTANCE = new FileFactory();

    public final onProviderEnabled create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // The cast throws ClassCastException for a result of another type; a null result passes
        // through.
        getFile file = (getFile) scope.onMessageChannelReady(approxLength.onNavigationEvent(getFile.class), null, null);
        return new onProviderEnabled(file);
    }

    FileFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
