/*
 * Returns the object scope yields for GoodieService.class as a RepositoryProvider, through a
 * two-argument callable whose invoke casts and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$25 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$25 INSTANCE = new LoaderHolder$Loaders$25();

    LoaderHolder$Loaders$25() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final RepositoryProvider create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // LoaderHolder$Loaders$2, by contrast, wraps the same GoodieService lookup in a new
        // RepositoryLoaderImpl instead of casting it.
        return (RepositoryProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
