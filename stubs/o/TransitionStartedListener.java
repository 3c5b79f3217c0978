// Stands in for Koin's SingleInstanceFactory (org.koin.core.instance.SingleInstanceFactory, final in
// Koin) under the name that o.ServicesTransitionAction gives it: it holds the real one.
package o;

import org.koin.core.instance.SingleInstanceFactory;

public final class TransitionStartedListener<T> {
    final SingleInstanceFactory<T> factory;

    public TransitionStartedListener(Definition<T> definition) {
        this.factory = new SingleInstanceFactory<>(definition.definition);
    }
}
