/*
 * Builds a RepositoryLoaderImpl around a GoodieService obtained through scope, returned as
 * RepositoryLoader by a two-argument callable whose invoke casts and delegates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$2 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$2 INSTANCE = new LoaderHolder$Loaders$2();

    LoaderHolder$Loaders$2() {
        super(2);
    }

    public final RepositoryLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Each call builds a new RepositoryLoaderImpl; the GoodieService it receives comes from
        // onMessageChannelReady with two nulls.
        return new RepositoryLoaderImpl((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
