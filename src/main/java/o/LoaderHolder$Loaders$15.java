/*
 * Creates a DataLoaderImpl around a GoodieService obtained through scope, returned as DataLoader;
 * invoke casts its two untyped arguments and forwards them to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$15 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$15 INSTANCE = new LoaderHolder$Loaders$15();

    LoaderHolder$Loaders$15() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The cast order matches create: the first argument is a fireTrigger, the second a
        // setupMotionViews.
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final DataLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new DataLoaderImpl((GoodieService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null));
    }
}
