/*
 * Shared two-argument factory that looks up a setCategory in the fireTrigger by its class, with
 * both other lookup arguments null, and returns a new setGroupConversation around it;
 * setupMotionViews is only null-checked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$10 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$10 extraCallback = new debugString$extraCallback$10();

    debugString$extraCallback$10() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments have other types.
        return onMessageChannelReady((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final setGroupConversation onMessageChannelReady(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new setGroupConversation((setCategory) trigger.onMessageChannelReady(approxLength.onNavigationEvent(setCategory.class), null, null));
    }
}
