/*
 * Deferred lookup of the injected service for a DependencyComponent: a ScopedComponent resolves it
 * from its own scope, and any other component from the root scope of its container's scope
 * registry. The class reference, qualifier and parameters go to that scope's get;
 * UserActionRequest supplies nulls for both and caches the result in a lazy value.
 */
package o;

import core.DependencyComponent;
import core.ScopedComponent;
import pl.ixvenia.datasource.repository.GoodieService;

public final class UserActionRequest$service$1 extends FunctionBase implements NoArgFunction {
    final DependencyComponent $request;
    final DependencyQualifier $qualifier;
    final NoArgFunction $parameters;

    public UserActionRequest$service$1(DependencyComponent component, DependencyQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.$request = component;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        DependencyComponent it = this.$request;
        DependencyQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        return (it instanceof ScopedComponent ? ((ScopedComponent) it).getScope() : it.getContainer().getScopeRegistry().getRootScope()).get(ClassReferences.kotlinClass(GoodieService.class), qualifier, parameters);
    }
}
