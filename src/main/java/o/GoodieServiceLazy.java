/*
 * Looks up GoodieService in the stored component's container whenever invoke() runs, forwarding
 * the stored qualifier and parameters. GeofenceRegistrar creates it with null for both and reads
 * it through getGoodieService().
 */
package o;

import pl.ixvenia.datasource.repository.GoodieService;

public final class GoodieServiceLazy extends getLinearY implements kotlin.jvm.functions.Function0 {
    final onFinishedMotionScene component;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public final Object invoke() {
        onFinishedMotionScene scene = component;
        org.koin.core.qualifier.Qualifier set = qualifier;
        kotlin.jvm.functions.Function0 position = parameters;
        // The container comes straight from a MotionHelper component, or through the
        // ICustomTabsCallback() chain for any other component.
        return (scene instanceof MotionHelper ? ((MotionHelper) scene).extraCallback()
                : scene.ICustomTabsCallback().onMessageChannelReady().extraCallback())
                .onMessageChannelReady(approxLength.onNavigationEvent(GoodieService.class), set, position);
    }

    public GoodieServiceLazy(onFinishedMotionScene scene, org.koin.core.qualifier.Qualifier set,
            kotlin.jvm.functions.Function0 position) {
        super(0);
        component = scene;
        qualifier = set;
        parameters = position;
    }
}
