/*
 * A singleton factory that, on each create call, builds a new ScopedService from the
 * ServiceDependency found in the given scope.
 */
package app;

public final class CachedDrawableFactory implements DefinitionFactory {
    public static final CachedDrawableFactory INSTANCE = new CachedDrawableFactory();

    @Override // app.DefinitionFactory
    public final Object create(DependencyScope scope) {
        return new ScopedService(scope.get(ServiceDependency.class));
    }

    private CachedDrawableFactory() {
    }
}
