/*
 * Builds a getDisplays from two scope lookups, first a getUniqueKey and then a LabelItemPair, and
 * passes them to the constructor in that order; invoke casts its arguments and calls create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class DisplaysFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final DisplaysFactory INSTANCE = new DisplaysFactory();

    public final getDisplays create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        getUniqueKey key = (getUniqueKey) scope.onMessageChannelReady(approxLength.onNavigationEvent(getUniqueKey.class), null, null);
        // This lookup runs only if the first lookup and its cast succeeded, so a failure there
        // skips it.
        LabelItemPair labelItemPair = (LabelItemPair) scope.onMessageChannelReady(approxLength.onNavigationEvent(LabelItemPair.class), null, null);
        return new getDisplays(key, labelItemPair);
    }

    DisplaysFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
