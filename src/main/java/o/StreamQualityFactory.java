/*
 * Builds a setQuality from two scope lookups, an AppOpsManagerCompat$Api19Impl and then a
 * createFromInputStream, passed to the constructor in that order; invoke casts its arguments and
 * forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class StreamQualityFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final StreamQualityFactory INSTANCE = new StreamQualityFactory();

    public final setQuality create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        AppOpsManagerCompat$Api19Impl impl = (AppOpsManagerCompat$Api19Impl) scope.onMessageChannelReady(approxLength.onNavigationEvent(AppOpsManagerCompat$Api19Impl.class), null, null);
        // This runs only after the first lookup and its cast succeed; a failure in either stops
        // create before any setQuality exists.
        createFromInputStream stream = (createFromInputStream) scope.onMessageChannelReady(approxLength.onNavigationEvent(createFromInputStream.class), null, null);
        return new setQuality(impl, stream);
    }

    StreamQualityFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
