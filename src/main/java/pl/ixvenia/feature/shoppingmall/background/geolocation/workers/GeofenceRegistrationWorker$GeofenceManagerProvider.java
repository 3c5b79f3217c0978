/*
 * Provides the GeofenceManager for the registration worker. It queries the component's own scope
 * when the component is a ScopedComponent, and otherwise the root scope from its container's scope
 * registry. The qualifier and parameters captured at construction are handed to the lookup as they
 * are, and the worker passes null for both.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import core.ClassReferences;
import core.DependencyComponent;
import core.DependencyQualifier;
import core.GeofenceManager;
import core.LambdaBase;
import core.NoArgFunction;
import core.ScopedComponent;

// Resolves the geofence manager from the component's scope.
public final class GeofenceRegistrationWorker$GeofenceManagerProvider extends LambdaBase implements NoArgFunction {
    /**
     * These are assigned in the constructor and read each time invoke runs.
     */
    final DependencyComponent val$component;
    final DependencyQualifier val$qualifier;
    final NoArgFunction val$parameters;

    @Override
    public final Object invoke() {
        DependencyComponent owner = this.val$component;
        DependencyQualifier qualifier = this.val$qualifier;
        NoArgFunction parameters = this.val$parameters;
        Object definition = (owner instanceof ScopedComponent ? ((ScopedComponent)owner).getScope() : owner.getContainer().getScopeRegistry().getRootScope())
                .get(ClassReferences.of(GeofenceManager.class), qualifier, parameters);
        return definition;
    }

    public GeofenceRegistrationWorker$GeofenceManagerProvider(DependencyComponent component, DependencyQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.val$component = component;
        this.val$qualifier = qualifier;
        this.val$parameters = parameters;
    }
}
