// Stands in for Koin's KoinScopeComponent (org.koin.core.component.KoinScopeComponent: getScope) under the release's
// name app.ScopedComponent.
package app;

public interface ScopedComponent extends ContainerComponent {
    o.fireTrigger getScope();
}
