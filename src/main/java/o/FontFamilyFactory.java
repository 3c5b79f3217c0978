/*
 * Builds an isAtLeastP from a getFontFamily resolved from the scope; invoke is the untyped entry
 * point that FactoriesModuleDeclaration registers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class FontFamilyFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final FontFamilyFactory INSTANCE = new FontFamilyFactory();

    public final isAtLeastP create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A null scope result is not rejected here and goes straight to the isAtLeastP
        // constructor.
        getFontFamily family = (getFontFamily) scope.onMessageChannelReady(approxLength.onNavigationEvent(getFontFamily.class), null, null);
        return new isAtLeastP(family);
    }

    FontFamilyFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
