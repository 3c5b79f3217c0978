/*
 * Builds a BundleLoader from a GoodieRestService and a ServiceBundle, both obtained through scope,
 * returned as RestLoader by a two-argument callable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.GoodieRestService;

final class LoaderHolder$Loaders$24 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$24 INSTANCE = new LoaderHolder$Loaders$24();

    LoaderHolder$Loaders$24() {
        super(2);
    }

    public final RestLoader create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // GoodieRestService is resolved before ServiceBundle; this is the only factory here keyed
        // on GoodieRestService rather than GoodieService.
        return new BundleLoader((GoodieRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(GoodieRestService.class), null, null), (ServiceBundle) scope.onMessageChannelReady(approxLength.onNavigationEvent(ServiceBundle.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
