/*
 * Deferred lookup of the UserInformationManager from the dependency scope tied to a component.
 * FaqFragment wraps it in a synchronized lazy value, so there the lookup runs once, with null
 * qualifier and parameters.
 */
package o;

import android.content.ComponentCallbacks;

import pl.ixvenia.core.platform.interactor.UserInformationManager;

public final class FaqFragment$userInformationManager$1 extends FunctionBase implements NoArgFunction {
    final ComponentCallbacks $this_inject;
    final DependencyQualifier $qualifier;
    final NoArgFunction $parameters;

    public FaqFragment$userInformationManager$1(ComponentCallbacks $this_inject, DependencyQualifier $qualifier, NoArgFunction $parameters) {
        super(0);
        this.$this_inject = $this_inject;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        DependencyQualifier qualifier = this.$qualifier;
        NoArgFunction parameters = this.$parameters;
        // Qualifier and parameters pass through unchanged to the scope lookup, keyed by the class
        // reference.
        return ComponentScopes.scopeOf(componentCallbacks).get(ClassReferences.kotlinClass(UserInformationManager.class), qualifier, parameters);
    }
}
