/*
 * Produces a VoucherRestService by having a Retrofit instance obtained through scope generate it,
 * wrapped in a two-argument callable whose invoke casts and forwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.legacy.api.VoucherRestService;

import retrofit2.Retrofit;

final class LoaderHolder$Loaders$11 extends getLinearY implements MotionKeyTimeCycle {
    public static final LoaderHolder$Loaders$11 INSTANCE = new LoaderHolder$Loaders$11();

    LoaderHolder$Loaders$11() {
        super(2);
    }

    public final VoucherRestService create(fireTrigger scope, setupMotionViews parametersHolder) {
        // Both arguments are checked for null before any lookup, so a null fails before Retrofit
        // is touched.
        Intrinsics.checkNotNullParameter(scope, "");
        // parametersHolder is only null-checked; create reads nothing else from it.
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Object create = ((Retrofit) scope.onMessageChannelReady(approxLength.onNavigationEvent(Retrofit.class), null, null)).create(VoucherRestService.class);
        // The created service passes through Intrinsics.checkNotNullExpressionValue before the cast and
        // return.
        Intrinsics.checkNotNullExpressionValue(create, "");
        return (VoucherRestService) create;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return create((fireTrigger) o1, (setupMotionViews) o2);
    }
}
