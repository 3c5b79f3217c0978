/*
 * Returns the object scope yields for GoodieService.class as a BubbleProvider, through a
 * two-argument callable whose invoke casts and delegates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$19 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$19 INSTANCE = new LoaderHolder$Loaders$19();

    LoaderHolder$Loaders$19() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final BubbleProvider create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // This uses the same lookup key as the DataLoader and ConfigLoader factories, but here the
        // result is cast rather than wrapped in a new loader.
        return (BubbleProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
