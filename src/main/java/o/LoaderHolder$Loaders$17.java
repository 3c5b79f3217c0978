/*
 * Returns the object scope yields for GoodieService.class, cast to ActivityCreatedProvider,
 * through a two-argument callable whose invoke casts and delegates to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$17 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$17 INSTANCE = new LoaderHolder$Loaders$17();

    LoaderHolder$Loaders$17() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final ActivityCreatedProvider create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Nothing is constructed here; whatever onMessageChannelReady returns is handed back as is
        // after the cast.
        return (ActivityCreatedProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
