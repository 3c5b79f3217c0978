/*
 * Looks up AdRequestProvider in the dependency scope of the given component, using the stored
 * qualifier and parameter supplier. The activity builds it with itself and two nulls and wraps it
 * in a synchronized lazy value, so the lookup runs on the first read.
 */
package app;

import android.content.ComponentCallbacks;

public final class CashbackViewModelInit extends ArityLambda implements NoArgFunction {
    final DependencyQualifier qualifier;
    final NoArgFunction parameters;
    final ComponentCallbacks callbacks;

    public CashbackViewModelInit(ComponentCallbacks componentCallbacks, DependencyQualifier dependencyQualifier, NoArgFunction parametersFunction) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = dependencyQualifier;
        this.parameters = parametersFunction;
    }

    @Override
    public final Object invoke() {
        return ComponentScopes.scopeOf(this.callbacks).get(KotlinClasses.of(o.AdRequestProvider.class), this.qualifier, this.parameters);
    }
}
