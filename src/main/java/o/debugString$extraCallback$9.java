/*
 * Shared two-argument factory that looks up a ViewParentCompat in the fireTrigger by class, with
 * both other lookup arguments null, and wraps it in a new setBrightness; setupMotionViews is only
 * null-checked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$9 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$9 extraCallback = new debugString$extraCallback$9();

    debugString$extraCallback$9() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        return extraCallbackWithResult((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final setBrightness extraCallbackWithResult(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new setBrightness((ViewParentCompat) trigger.onMessageChannelReady(approxLength.onNavigationEvent(ViewParentCompat.class), null, null));
    }
}
