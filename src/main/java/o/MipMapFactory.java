/*
 * Builds a setMipMap from a createFromResourcesFontFile resolved from the scope, the same type
 * IconFactory requests second; invoke casts its arguments and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class MipMapFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final MipMapFactory INSTANCE = new MipMapFactory();

    public final setMipMap create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // A result of the wrong type throws ClassCastException; a null result is passed through.
        createFromResourcesFontFile fontFile = (createFromResourcesFontFile) scope.onMessageChannelReady(approxLength.onNavigationEvent(createFromResourcesFontFile.class), null, null);
        return new setMipMap(fontFile);
    }

    MipMapFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
