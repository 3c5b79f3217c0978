// Stands in for Koin's Module (org.koin.core.module.Module) under the name that the app's service
// declarations (o.ServicesTransitionAction, o.OnClickTransitionAction) give it: it holds the real module.
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class TransitionBuilder {
    private final Module module;

    public TransitionBuilder(Module module) {
        this.module = module;
    }

    /** The real module, for Koin's start. */
    public Module getModule() {
        return module;
    }

    /** saveMapping$default(module, mapping, factory, allowOverride, mask, marker) */
    public static void saveMapping(TransitionBuilder builder, String mapping, Object factory, boolean allowOverride, int mask, Object marker) {
        builder.module.saveMapping(mapping, real(factory));
    }

    public boolean isCreatedAtStart() {
        return module.get_createdAtStart();
    }

    /** The module's eager singletons; the app's factories go in as the real ones they hold. */
    public Set<Object> getEagerInstances() {
        Set<SingleInstanceFactory<?>> eager = module.getEagerInstances();
        return new AbstractSet<Object>() {
            @Override
            public boolean add(Object factory) {
                return eager.add((SingleInstanceFactory<?>) real(factory));
            }

            @Override
            public Iterator<Object> iterator() {
                return (Iterator) eager.iterator();
            }

            @Override
            public int size() {
                return eager.size();
            }
        };
    }

    static InstanceFactory<?> real(Object factory) {
        return factory instanceof TransitionStartedListener ? ((TransitionStartedListener<?>) factory).factory : (InstanceFactory<?>) factory;
    }
}
