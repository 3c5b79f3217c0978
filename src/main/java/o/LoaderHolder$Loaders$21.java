/*
 * Returns the object scope yields for GoodieService.class as a NoteLoader instead of constructing
 * a loader; invoke casts its two arguments and delegates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.repository.GoodieService;

final class LoaderHolder$Loaders$21 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$21 INSTANCE = new LoaderHolder$Loaders$21();

    LoaderHolder$Loaders$21() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }

    public final NoteLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Unlike the factories that wrap GoodieService in a new loader, this one only casts the
        // lookup result.
        return (NoteLoader) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), null, null);
    }
}
