/*
 * A singleton factory whose create resolves one updateConstraintSetInMotionScene from the
 * fireTrigger receiver and wraps it in a PaintCompat$Api23Impl; invoke casts its two arguments and
 * forwards them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CreatePaintCompat extends getLinearY implements MotionKeyTimeCycle {

    public static final CreatePaintCompat INSTANCE = new CreatePaintCompat();

    CreatePaintCompat() {
        super(2);
    }

    public final PaintCompat$Api23Impl create(fireTrigger receiver, setupMotionViews it) {
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(it, "");

        updateConstraintSetInMotionScene schedulerProvider =
                (updateConstraintSetInMotionScene) receiver.onMessageChannelReady(approxLength.onNavigationEvent(updateConstraintSetInMotionScene.class), null, null);

        return new PaintCompat$Api23Impl(schedulerProvider);
    }

    /**
     * Casting happens before the null checks in create, so a wrong argument type fails with
     * ClassCastException first.
     */
    @Override
    public Object invoke(Object receiver, Object it) {
        return create((fireTrigger) receiver, (setupMotionViews) it);
    }
}
