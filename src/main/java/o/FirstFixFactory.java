/*
 * Builds an onFirstFix from a FingerprintManagerCompat$AuthenticationResult resolved from the
 * scope, the same lookup that AccuracyFactory, ConstellationFactory and PackageInfoFactory make;
 * invoke casts and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class FirstFixFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final FirstFixFactory INSTANCE = new FirstFixFactory();

    public final onFirstFix create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        FingerprintManagerCompat$AuthenticationResult result = (FingerprintManagerCompat$AuthenticationResult) scope.onMessageChannelReady(approxLength.onNavigationEvent(FingerprintManagerCompat$AuthenticationResult.class), null, null);
        return new onFirstFix(result);
    }

    FirstFixFactory() {
        // The 2 matches the two parameters of invoke, as in every factory here.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
