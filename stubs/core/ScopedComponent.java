// Stands in for Koin's KoinScopeComponent (org.koin.core.component.KoinScopeComponent: getScope) under the app's name core.ScopedComponent.
package core;

public interface ScopedComponent extends DependencyComponent {
    org.koin.core.scope.Scope getScope();
}
