/*
 * Builds a SpanLoaderImpl around a GoodieService obtained through scope, returned as SpanLoader by
 * a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$3 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$3 INSTANCE = new LoaderHolder$Loaders$3();

    LoaderHolder$Loaders$3() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final SpanLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The null checks on both arguments run before the lookup, so a null scope fails without
        // calling onMessageChannelReady.
        return new SpanLoaderImpl((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }
}
