/*
 * Creates a ServiceLoaderImpl around a GoodieService obtained through scope, returned as
 * ServiceLoader by a two-argument callable whose invoke casts and delegates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$13 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$13 INSTANCE = new LoaderHolder$Loaders$13();

    LoaderHolder$Loaders$13() {
        super(2);
    }

    public final ServiceLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // A fresh ServiceLoaderImpl is built on each call; only the GoodieService comes from
        // scope.
        return new ServiceLoaderImpl((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
