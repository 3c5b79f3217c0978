/*
 * Returns the object that scope yields for GoodieService.class, typed as BadgeIconType, without
 * building a new one; invoke casts its two arguments and forwards them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$16 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$16 INSTANCE = new LoaderHolder$Loaders$16();

    LoaderHolder$Loaders$16() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final BadgeIconType create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The same GoodieService.class key is also used by the sibling factories for
        // ActivityCreatedProvider, ChannelGroupProvider, BubbleProvider and others.
        return (BadgeIconType) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
