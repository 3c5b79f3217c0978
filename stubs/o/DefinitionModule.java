// Stands in for Koin's Module (org.koin.core.module.Module) under the app's name DefinitionModule; toRect holds the real module and is each of these names.
package o;

import org.koin.core.instance.InstanceFactory;

public interface DefinitionModule {
    /** saveMapping$default: saveMapping(mapping, factory) on the real module (allowOverride and the default mask as Koin's). */
    static void saveMapping$default(DefinitionModule module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        toRect.extraCallback((toRect) module, mapping, factory, allowOverride, mask, marker);
    }

    /** saveDefinition: saveMapping(mapping, factory) on the real module (allowOverride and the default mask as Koin's). */
    static void saveDefinition(DefinitionModule module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        toRect.extraCallback((toRect) module, mapping, factory, allowOverride, mask, marker);
    }

    /** isCreatedAtStart() */
    boolean isCreatedAtStart();

    /** getEagerInstances(): the single definitions to create when the container starts. */
    java.util.Set<InstanceFactory<?>> getEagerInstances();
}
