/*
 * A process-wide singleton that starts the container application once and exposes its container
 * through static fields. start creates the application, registers it and only then runs the
 * configuration, all while holding the singleton's lock. getContainer throws until a start has
 * succeeded.
 */
package app;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class GlobalContainerContext implements ContainerContext {
    private static ContainerApplication application;
    private static DependencyContainer container;
    public static final GlobalContainerContext INSTANCE = new GlobalContainerContext();

    private GlobalContainerContext() {
    }

    @Override
    public final DependencyContainer getContainer() {
        DependencyContainer selectableAddressMessage = container;
        if (selectableAddressMessage != null) {
            return selectableAddressMessage;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /**
     * Called only from start, while that method holds the lock. Once container is set, every later
     * start throws and leaves the first application in place.
     */
    private void register(ContainerApplication koinApplication) throws KoinAppAlreadyStartedException {
        if (container == null) {
            application = koinApplication;
            container = koinApplication.getContainer();
            return;
        }
        throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
    }

    @Override
    public final ContainerApplication start(UnaryFunction<? super ContainerApplication, NoValue> configuration) throws KoinAppAlreadyStartedException {
        ContainerApplication koinApplication;
        NullChecks.requireNonNull(configuration, "");
        synchronized (this) {
            koinApplication = ContainerApplication.Companion.create();
            INSTANCE.register(koinApplication);
            // Configuration runs after registration, so code inside it can already reach the
            // container through getContainer.
            configuration.invoke(koinApplication);
        }
        return koinApplication;
    }
}
