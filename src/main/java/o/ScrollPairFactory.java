package o;

import kotlin.jvm.internal.Intrinsics;

final class ScrollPairFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final ScrollPairFactory INSTANCE = new ScrollPairFactory();

    ScrollPairFactory() {
        super(2);
    }

    /**
     * Both dependencies are looked up from scope by class alone, with no qualifier or parameters;
     * parameters is passed to Intrinsics.checkNotNullParameter but otherwise unused.
     */
    public final ScrollPair create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        return new ScrollPair((ScrollRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(ScrollRepository.class), null, null), (ScrollSettings) scope.onMessageChannelReady(approxLength.onNavigationEvent(ScrollSettings.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((fireTrigger) obj, (setupMotionViews) obj2);
    }
}
