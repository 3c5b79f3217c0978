/*
 * Returns the object scope yields for GoodieService.class as an ActionProvider, through a
 * two-argument callable whose invoke casts and forwards to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$20 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$20 INSTANCE = new LoaderHolder$Loaders$20();

    LoaderHolder$Loaders$20() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // A wrong argument type fails in the cast with ClassCastException, before create's null
        // checks run.
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final ActionProvider create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return (ActionProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
