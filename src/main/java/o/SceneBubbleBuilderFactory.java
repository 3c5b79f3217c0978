/*
 * Supplies ContentInteractor instances, each wrapping a ContentRepository fetched from the given
 * scope, and TransitionRegistrar registers INSTANCE under a qualifier built from
 * ContentInteractor's own KClass.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyTimeCycle;
import o.approxLength;
import o.fireTrigger;
import o.getLinearY;
import o.setupMotionViews;

final class SceneBubbleBuilderFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final SceneBubbleBuilderFactory INSTANCE = new SceneBubbleBuilderFactory();

    SceneBubbleBuilderFactory() {
        super(2);
    }

    public final ContentInteractor create(fireTrigger scope, setupMotionViews parameters) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // Both arguments must be non-null, but only scope is used, looked up by the
        // ContentRepository KClass with two null arguments.
        return new ContentInteractor((ContentRepository) scope.onMessageChannelReady(approxLength.onNavigationEvent(ContentRepository.class), null, null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.create((fireTrigger) object, (setupMotionViews) object2);
    }
}
