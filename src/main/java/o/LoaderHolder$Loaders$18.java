/*
 * Returns the object scope yields for GoodieService.class as a ChannelGroupProvider; invoke casts
 * its two untyped arguments and forwards them to create.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$18 extends getLinearY implements MotionKeyTimeCycle {
    /**
     * One shared instance; the class has no instance fields.
     */
    public static final LoaderHolder$Loaders$18 INSTANCE = new LoaderHolder$Loaders$18();

    LoaderHolder$Loaders$18() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final ChannelGroupProvider create(fireTrigger scope, setupMotionViews parametersHolder) {
        // Both arguments are null-checked even though parametersHolder is not read afterwards.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return (ChannelGroupProvider) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
