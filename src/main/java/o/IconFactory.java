/*
 * Builds an IconCompat$Api26Impl from two scope lookups, a LabelItemPair and a
 * createFromResourcesFontFile, resolved in that order and passed to the constructor in that order;
 * invoke casts and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class IconFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final IconFactory INSTANCE = new IconFactory();

    public final IconCompat$Api26Impl create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        LabelItemPair labelItemPair = (LabelItemPair) scope.onMessageChannelReady(approxLength.onNavigationEvent(LabelItemPair.class), null, null);
        // MipMapFactory also looks up createFromResourcesFontFile, and DisplaysFactory also looks
        // up LabelItemPair.
        createFromResourcesFontFile fontFile = (createFromResourcesFontFile) scope.onMessageChannelReady(approxLength.onNavigationEvent(createFromResourcesFontFile.class), null, null);
        return new IconCompat$Api26Impl(labelItemPair, fontFile);
    }

    IconFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
