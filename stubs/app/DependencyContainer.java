// Stands in for Koin's container (org.koin.core.Koin, served; final: getScopeRegistry) under the release's name
// app.DependencyContainer: holds the real one (app.GlobalContainerContext is Koin's GlobalContext).
package app;

import org.koin.core.Koin;

public final class DependencyContainer {
    private final Koin koin;

    public DependencyContainer(Koin koin) {
        this.koin = koin;
    }

    /** getScopeRegistry() */
    public o.evaluate getScopeRegistry() {
        return new o.evaluate(koin.getScopeRegistry());
    }
}
