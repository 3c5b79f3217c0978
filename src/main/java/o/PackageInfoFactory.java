/*
 * Builds a package_info from a FingerprintManagerCompat$AuthenticationResult resolved from the
 * scope; invoke casts its two untyped arguments and forwards to create, and
 * FactoriesModuleDeclaration registers INSTANCE for package_info.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class PackageInfoFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final PackageInfoFactory INSTANCE = new PackageInfoFactory();

    public final package_info create(fireTrigger scope, setupMotionViews parameters) {
        // A null argument fails here with NullPointerException, before the scope lookup.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        FingerprintManagerCompat$AuthenticationResult result = (FingerprintManagerCompat$AuthenticationResult) scope.onMessageChannelReady(approxLength.onNavigationEvent(FingerprintManagerCompat$AuthenticationResult.class), null, null);
        return new package_info(result);
    }

    PackageInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
