/*
 * Supplies DiscountListInteractor instances from a DiscountRepository and a DiscountDataStore
 * taken from the given scope, and TransitionRegistrar registers INSTANCE under the
 * "MostPopularDiscountList" qualifier.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyTimeCycle;
import o.approxLength;
import o.fireTrigger;
import o.getLinearY;
import o.setupMotionViews;

final class SurfaceChildPairFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final SurfaceChildPairFactory INSTANCE = new SurfaceChildPairFactory();

    SurfaceChildPairFactory() {
        super(2);
    }

    public final DiscountListInteractor create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // Both lookups use a KClass and two null arguments, and a result of the wrong type fails
        // its cast; parameters is only null-checked.
        return new DiscountListInteractor((DiscountRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(DiscountRepository.class), null, null), (DiscountDataStore) scope.onMessageChannelReady(approxLength.onNavigationEvent(DiscountDataStore.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((fireTrigger) object, (setupMotionViews) object2);
    }
}
