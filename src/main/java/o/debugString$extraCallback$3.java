/*
 * Shared two-argument factory that looks up a getBigContentView and then an addInvisibleAction in
 * the fireTrigger by class, with null extra arguments, and passes both in that order to a new
 * setLatestTimestamp; setupMotionViews is only null-checked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$3 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$3 ICustomTabsCallback = new debugString$extraCallback$3();

    debugString$extraCallback$3() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        return onMessageChannelReady((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final setLatestTimestamp onMessageChannelReady(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new setLatestTimestamp((getBigContentView) trigger.onMessageChannelReady(approxLength.onNavigationEvent(getBigContentView.class), null, null), (addInvisibleAction) trigger.onMessageChannelReady(approxLength.onNavigationEvent(addInvisibleAction.class), null, null));
    }
}
