/*
 * Builds a UsersLoaderImpl around a UsersRestService obtained through scope, returned as
 * UsersLoader by a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.UsersRestService;

final class LoaderHolder$Loaders$23 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$23 INSTANCE = new LoaderHolder$Loaders$23();

    LoaderHolder$Loaders$23() {
        super(2);
    }

    public final UsersLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // LoaderHolder$Loaders$14 uses this same UsersRestService key when it builds a
        // UserMethodLoaderImpl.
        return new UsersLoaderImpl((UsersRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(UsersRestService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
