// Stands in for Koin's Module (org.koin.core.module.Module) under the app's name: it holds the real module. It is also Module, BindingModule, DependencyModule, TransitionBuilder and DefinitionModule.
package o;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class toRect implements o.Module, BindingModule, DependencyModule, TransitionBuilder, DefinitionModule {
    final Module module;
    /** The real module's eager list: a TransitionStartedListener goes in as the served SingleInstanceFactory it holds. */
    private final java.util.Set<InstanceFactory<?>> eagerInstances = new java.util.AbstractSet<InstanceFactory<?>>() {
        @Override
        public boolean add(InstanceFactory<?> factory) {
            return module.getEagerInstances().add(factory instanceof TransitionStartedListener
                    ? ((TransitionStartedListener<?>) factory).served() : (SingleInstanceFactory<?>) factory);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public java.util.Iterator<InstanceFactory<?>> iterator() {
            return (java.util.Iterator) module.getEagerInstances().iterator();
        }

        @Override
        public int size() {
            return module.getEagerInstances().size();
        }
    };

    public toRect(Module module) {
        this.module = module;
    }

    /** The real module, for Koin's start. */
    public Module getModule() {
        return module;
    }

    /** saveMapping$default(module, mapping, factory, allowOverride, mask, marker) */
    public static void extraCallback(toRect module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        // Bit 4 of mask means allowOverride was omitted: Koin's default is false.
        module.module.saveMapping(mapping, factory, (mask & 4) == 0 && allowOverride);
    }

    /** isCreatedAtStart() */
    @Override
    public boolean isCreatedAtStart() {
        return module.get_createdAtStart();
    }

    /** getEagerInstances(): the real module's single factories to create when the container starts. */
    @Override
    public java.util.Set<InstanceFactory<?>> getEagerInstances() {
        return eagerInstances;
    }
}
