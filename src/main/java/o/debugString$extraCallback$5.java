/*
 * Shared two-argument factory that looks up a setColorized, a ShortcutInfoCompat$Surface and a
 * NestedScrollingChild2 in the fireTrigger, each by class with null extra arguments, and passes
 * them in that order to a new getMessages. setupMotionViews is only null-checked, and each
 * invocation builds a new getMessages.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$5 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$5 extraCallback = new debugString$extraCallback$5();

    debugString$extraCallback$5() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        return ICustomTabsCallback((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final getMessages ICustomTabsCallback(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new getMessages((setColorized) trigger.onMessageChannelReady(approxLength.onNavigationEvent(setColorized.class), null, null), (ShortcutInfoCompat$Surface) trigger.onMessageChannelReady(approxLength.onNavigationEvent(ShortcutInfoCompat$Surface.class), null, null), (NestedScrollingChild2) trigger.onMessageChannelReady(approxLength.onNavigationEvent(NestedScrollingChild2.class), null, null));
    }
}
