/*
 * Supplies the Router for WidgetGalleryActivity's lazy field. Instead of using a view model store,
 * invoke passes the stored ComponentCallbacks to addAllFrames.extraCallback. It then asks the
 * returned object for the Router class token, with the stored qualifier and parameters.
 */
package app;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;

import o.addAllFrames;
import o.Router;
import o.approxLength;
import o.getLinearY;

public final class WidgetGalleryRouterFactory extends getLinearY implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        org.koin.core.qualifier.Qualifier routerQualifier = qualifier;
        return addAllFrames.extraCallback(componentCallbacks).onMessageChannelReady(approxLength.onNavigationEvent(Router.class), routerQualifier, parameters);
    }

    /**
     * The activity passes itself as the callbacks, with null qualifier and null parameters. The
     * fields keep these values for each invoke call.
     */
    public WidgetGalleryRouterFactory(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
