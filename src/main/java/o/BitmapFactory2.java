/*
 * Wraps a BitmapDrawableKt resolved from the scope in a new newCreator each time create runs;
 * invoke first casts its arguments to fireTrigger and setupMotionViews.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class BitmapFactory2 extends getLinearY implements MotionKeyTimeCycle {
    public static final BitmapFactory2 INSTANCE = new BitmapFactory2();

    public final newCreator create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        BitmapDrawableKt drawable = (BitmapDrawableKt) scope.onMessageChannelReady(approxLength.onNavigationEvent(BitmapDrawableKt.class), null, null);
        return new newCreator(drawable);
    }

    BitmapFactory2() {
        // The 2 passed up matches the two arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((fireTrigger) scope, (setupMotionViews) parameters);
    }
}
