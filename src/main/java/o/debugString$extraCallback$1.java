/*
 * Shared two-argument factory that looks up a useSideChannelForNotification in the fireTrigger by
 * its class, passing null for the other two lookup arguments, and wraps it in a new isImportant.
 * The setupMotionViews argument is only null-checked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$1 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$1 onNavigationEvent = new debugString$extraCallback$1();

    debugString$extraCallback$1() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        return onMessageChannelReady((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final isImportant onMessageChannelReady(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new isImportant((useSideChannelForNotification) trigger.onMessageChannelReady(approxLength.onNavigationEvent(useSideChannelForNotification.class), null, null));
    }
}
