/*
 * Contract for a holder that starts a container application and then gives out its dependency
 * container.
 */
package app;

import org.koin.core.error.KoinAppAlreadyStartedException;

public interface ContainerContext {
    DependencyContainer getContainer();

    ContainerApplication start(UnaryFunction<? super ContainerApplication, NoValue> configuration) throws KoinAppAlreadyStartedException;
}
