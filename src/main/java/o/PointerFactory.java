package o;

import kotlin.jvm.internal.Intrinsics;

final class PointerFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final PointerFactory INSTANCE = new PointerFactory();

    PointerFactory() {
        super(2);
    }

    /**
     * The PointerRepository is looked up from scope by class alone; parameters is passed to
     * Intrinsics.checkNotNullParameter but otherwise unused.
     */
    public final PointerModel create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        return new PointerModel((PointerRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(PointerRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((fireTrigger) obj, (setupMotionViews) obj2);
    }
}
