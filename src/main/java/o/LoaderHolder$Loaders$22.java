/*
 * Builds a CashbackBrandsLoader around a GoodieService obtained through scope, returned as
 * BrandsLoader by a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$22 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$22 INSTANCE = new LoaderHolder$Loaders$22();

    LoaderHolder$Loaders$22() {
        super(2);
    }

    public final BrandsLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Callers see only BrandsLoader; the concrete CashbackBrandsLoader type is chosen here and
        // in no other of these factories.
        return new CashbackBrandsLoader((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
