/*
 * A singleton factory that builds a LABToColor from two dependencies resolved through the
 * fireTrigger receiver; invoke only casts and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CreateLABColor extends getLinearY implements MotionKeyTimeCycle {

    public static final CreateLABColor INSTANCE = new CreateLABColor();

    CreateLABColor() {
        super(2);
    }

    public final LABToColor create(fireTrigger receiver, setupMotionViews it) {
        // A null receiver or it throws here, before any lookup is made.
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(it, "");

        // Each result is cast to the type the LABToColor constructor expects in that argument
        // position.
        SQLiteCursorCompat$Api28Impl balloonSyncUseCase = (SQLiteCursorCompat$Api28Impl) receiver.onMessageChannelReady(approxLength.onNavigationEvent(SQLiteCursorCompat$Api28Impl.class), null, null);
        TransitionBuilder schedulerProvider = (TransitionBuilder) receiver.onMessageChannelReady(approxLength.onNavigationEvent(TransitionBuilder.class), null, null);

        return new LABToColor(balloonSyncUseCase, schedulerProvider);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        // it is passed only to Intrinsics.checkNotNullParameter, and no dependency is read from it.
        return create((fireTrigger) receiver, (setupMotionViews) it);
    }
}
