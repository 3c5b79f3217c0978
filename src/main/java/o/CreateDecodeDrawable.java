/*
 * A singleton factory for decodeDrawable: invoke casts its arguments and calls create, which
 * resolves three dependencies from the fireTrigger receiver by class key and passes them, in
 * order, to the decodeDrawable constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CreateDecodeDrawable extends getLinearY implements MotionKeyTimeCycle {

    public static final CreateDecodeDrawable INSTANCE = new CreateDecodeDrawable();

    CreateDecodeDrawable() {
        // The 2 matches the number of arguments invoke accepts.
        super(2);
    }

    public final decodeDrawable create(fireTrigger receiver, setupMotionViews it) {
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(it, "");

        // Each lookup passes the key from approxLength.onNavigationEvent plus two nulls; the cast
        // fails with ClassCastException if the receiver returns another type.
        createScaledBitmap mapOne = (createScaledBitmap) receiver.onMessageChannelReady(approxLength.onNavigationEvent(createScaledBitmap.class), null, null);
        ViewKt$doOnAttach$1 mapTwo = (ViewKt$doOnAttach$1) receiver.onMessageChannelReady(approxLength.onNavigationEvent(ViewKt$doOnAttach$1.class), null, null);
        updateConstraintSetInMotionScene schedulerProvider =
                (updateConstraintSetInMotionScene) receiver.onMessageChannelReady(approxLength.onNavigationEvent(updateConstraintSetInMotionScene.class), null, null);

        return new decodeDrawable(mapOne, mapTwo, schedulerProvider);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        // it is passed only to Intrinsics.checkNotNullParameter, and no dependency is read from it.
        return create((fireTrigger) receiver, (setupMotionViews) it);
    }
}
