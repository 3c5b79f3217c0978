/*
 * Shared two-argument factory that looks up clearInvisibleActions, focusSearch and
 * TransitionBuilder in the fireTrigger, in that order and each by its class with null extra
 * arguments, and passes them in the same order to a new setSettingsText. setupMotionViews is only
 * null-checked, and each call builds a new object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$2 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$2 onNavigationEvent = new debugString$extraCallback$2();

    debugString$extraCallback$2() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        return onNavigationEvent((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final setSettingsText onNavigationEvent(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new setSettingsText((clearInvisibleActions) trigger.onMessageChannelReady(approxLength.onNavigationEvent(clearInvisibleActions.class), null, null), (focusSearch) trigger.onMessageChannelReady(approxLength.onNavigationEvent(focusSearch.class), null, null), (TransitionBuilder) trigger.onMessageChannelReady(approxLength.onNavigationEvent(TransitionBuilder.class), null, null));
    }
}
