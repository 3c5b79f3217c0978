/*
 * Defers the lookup of a ProductListViewModelFactory. It keeps the component, qualifier and
 * parameter supplier given to the constructor, and invoke asks the Koin container reached through
 * addAllFrames.extraCallback for an instance of that class. ShoppingListActivity wraps this object
 * in a synchronized Lazy, so the lookup runs once, on first access.
 */
package o;

import android.content.ComponentCallbacks;

public final class ServiceLocatorInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks val$context;
    final org.koin.core.qualifier.Qualifier val$qualifier;
    final kotlin.jvm.functions.Function0 val$parameters;
    /**
     * ShoppingListActivity passes null for both qualifier and parameters, which asks for the
     * unqualified definition with no parameters.
     */
    public ServiceLocatorInitializer(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.val$context = componentCallbacks;
        this.val$qualifier = qualifier;
        this.val$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.val$context;
        org.koin.core.qualifier.Qualifier qualifier = this.val$qualifier;
        kotlin.jvm.functions.Function0 function0 = this.val$parameters;
        return addAllFrames.extraCallback(componentCallbacks).onMessageChannelReady(approxLength.onNavigationEvent(ProductListViewModelFactory.class), qualifier, function0);
    }
}
