/*
 * Wraps a VoucherRestService obtained through scope in a new VoucherLoader, which a two-argument
 * callable returns under the VoucherLoaderBase type.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.VoucherRestService;

final class LoaderHolder$Loaders$12 extends getLinearY implements MotionKeyTimeCycle {
    /**
     * One shared instance; the class declares no instance fields, so one object serves every call.
     */
    public static final LoaderHolder$Loaders$12 INSTANCE = new LoaderHolder$Loaders$12();

    LoaderHolder$Loaders$12() {
        super(2);
    }

    public final VoucherLoaderBase create(fireTrigger scope, setupMotionViews parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new VoucherLoader((VoucherRestService) scope.onMessageChannelReady(approxLength.onNavigationEvent(VoucherRestService.class), null, null));
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // If either argument has the wrong type, the cast fails with ClassCastException before
        // create runs.
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
