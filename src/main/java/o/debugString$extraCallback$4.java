/*
 * Shared two-argument factory that null-checks both arguments, then ignores them and returns a new
 * writeGuideline with no dependencies each time it is invoked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class debugString$extraCallback$4 extends getLinearY implements MotionKeyTimeCycle {
    public static final debugString$extraCallback$4 extraCallbackWithResult = new debugString$extraCallback$4();

    debugString$extraCallback$4() {
        super(2);
    }

    @Override // o.MotionKeyTimeCycle
    public Object invoke(Object obj, Object obj2) {
        // The casts reject arguments of other types with ClassCastException before the null checks
        // run.
        return extraCallbackWithResult((fireTrigger) obj, (setupMotionViews) obj2);
    }

    public final writeGuideline extraCallbackWithResult(fireTrigger trigger, setupMotionViews views) {
        Intrinsics.checkNotNullParameter(trigger, "");
        Intrinsics.checkNotNullParameter(views, "");
        return new writeGuideline();
    }
}
