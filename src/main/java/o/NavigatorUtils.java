/*
 * Finds the Router and Navigator for an Android component. The component can supply them itself
 * through the provider or holder interfaces; otherwise the registry's default Navigator is used.
 */
package o;

import android.content.ComponentCallbacks;

public final class NavigatorUtils {
    public static final Router getRouter(ComponentCallbacks componentCallbacks) {
        NullChecks.checkNotNullParameter(componentCallbacks, "");
        // Checks RouterProvider first, then RouterHolder, and only then takes the router from the
        // scope of getNavigator's result.
        return componentCallbacks instanceof RouterProvider ? ((RouterProvider) componentCallbacks).getRouter() : componentCallbacks instanceof RouterHolder ? ((RouterHolder) componentCallbacks).getRouter() : getNavigator(componentCallbacks).getScope().getRouter();
    }

    public static final Navigator getNavigator(ComponentCallbacks componentCallbacks) {
        NullChecks.checkNotNullParameter(componentCallbacks, "");
        return componentCallbacks instanceof NavigatorProvider ? ((NavigatorProvider) componentCallbacks).getNavigator() : NavigatorRegistry.Companion.getDefault();
    }
}
