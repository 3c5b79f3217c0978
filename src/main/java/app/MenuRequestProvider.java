/*
 * Singleton factory that builds a new MenuRequest on every create call, taking its
 * MenuRequestSource from the given dependency container.
 */
package app;

public final class MenuRequestProvider implements InstanceFactory {
    public static final MenuRequestProvider INSTANCE = new MenuRequestProvider();

    @Override // app.InstanceFactory
    public final Object create(DependencyContainer container) {
        return new MenuRequest((MenuRequestSource) container.get(MenuRequestSource.class));
    }

    private MenuRequestProvider() {
    }
}
