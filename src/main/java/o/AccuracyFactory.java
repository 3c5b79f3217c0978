/*
 * Builds a getVerticalAccuracyMeters around one FingerprintManagerCompat$AuthenticationResult
 * taken from the scope. invoke casts its two untyped arguments and delegates to create, and
 * FactoriesModuleDeclaration registers INSTANCE for the getVerticalAccuracyMeters type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class AccuracyFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final AccuracyFactory INSTANCE = new AccuracyFactory();

    public final getVerticalAccuracyMeters create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A non-null result of another type throws ClassCastException, while a null result reaches
        // the constructor as is.
        FingerprintManagerCompat$AuthenticationResult result = (FingerprintManagerCompat$AuthenticationResult) scope.onMessageChannelReady(approxLength.onNavigationEvent(FingerprintManagerCompat$AuthenticationResult.class), null, null);
        return new getVerticalAccuracyMeters(result);
    }

    AccuracyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
