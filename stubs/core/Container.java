// Stands in for Koin's container (org.koin.core.Koin: getScopeRegistry) under the app's name core.Container;
// holds the real one (the served class is final).
package core;

import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;

public final class Container {
    private final Koin koin;

    public Container(Koin koin) {
        this.koin = koin;
    }

    public ScopeRegistry getScopeRegistry() {
        return koin.getScopeRegistry();
    }
}
