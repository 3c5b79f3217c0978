/*
 * A singleton factory that builds a BlendModeUtils: invoke casts its two arguments and hands them
 * to create, which pulls five dependencies out of the fireTrigger receiver and passes them to the
 * constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.core.platform.interactor.UserInformationManager;

final class CreateBlendModeUtils extends getLinearY implements MotionKeyTimeCycle {

    public static final CreateBlendModeUtils INSTANCE = new CreateBlendModeUtils();

    CreateBlendModeUtils() {
        // The 2 given to the superclass matches the two arguments invoke takes.
        super(2);
    }

    public final BlendModeUtils create(fireTrigger receiver, setupMotionViews it) {
        Intrinsics.checkNotNullParameter(receiver, "");
        Intrinsics.checkNotNullParameter(it, "");

        // Each dependency is fetched by calling onMessageChannelReady with the class key from
        // approxLength.onNavigationEvent and two nulls, then cast; a result of another type throws
        // ClassCastException here.
        getBigContentView mapOne = (getBigContentView) receiver.onMessageChannelReady(approxLength.onNavigationEvent(getBigContentView.class), null, null);
        scale mapTwo = (scale) receiver.onMessageChannelReady(approxLength.onNavigationEvent(scale.class), null, null);
        TransitionBuilder schedulerProvider = (TransitionBuilder) receiver.onMessageChannelReady(approxLength.onNavigationEvent(TransitionBuilder.class), null, null);
        setTextPanY balloonBindProvider = (setTextPanY) receiver.onMessageChannelReady(approxLength.onNavigationEvent(setTextPanY.class), null, null);
        UserInformationManager userInformationManager = (UserInformationManager) receiver.onMessageChannelReady(approxLength.onNavigationEvent(UserInformationManager.class), null, null);

        return new BlendModeUtils(mapOne, mapTwo, schedulerProvider, balloonBindProvider, userInformationManager);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        // it is passed only to Intrinsics.checkNotNullParameter, and no dependency is read from it.
        return create((fireTrigger) receiver, (setupMotionViews) it);
    }
}
