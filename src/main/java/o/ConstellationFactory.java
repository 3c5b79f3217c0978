/*
 * Builds a getConstellationType from the FingerprintManagerCompat$AuthenticationResult resolved
 * from the scope; invoke is the untyped entry point that FactoriesModuleDeclaration's definition
 * reaches through INSTANCE.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class ConstellationFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final ConstellationFactory INSTANCE = new ConstellationFactory();

    public final getConstellationType create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A result that is not a FingerprintManagerCompat$AuthenticationResult throws
        // ClassCastException; null goes to the constructor unchanged.
        FingerprintManagerCompat$AuthenticationResult result = (FingerprintManagerCompat$AuthenticationResult) scope.onMessageChannelReady(approxLength.onNavigationEvent(FingerprintManagerCompat$AuthenticationResult.class), null, null);
        return new getConstellationType(result);
    }

    ConstellationFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
