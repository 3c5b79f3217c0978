/*
 * Builds a FlagLoader around a GoodieService obtained through scope, returned as FlagLoaderBase by
 * a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$26 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$26 INSTANCE = new LoaderHolder$Loaders$26();

    LoaderHolder$Loaders$26() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final FlagLoaderBase create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // A new FlagLoader is made on each call; only the service it wraps comes from
        // onMessageChannelReady.
        return new FlagLoader((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }
}
