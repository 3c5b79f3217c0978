// Stands in for Koin's Module (org.koin.core.module.Module) under the app's name TransitionBuilder; toRect holds the real module and is each of these names.
package o;

import org.koin.core.instance.InstanceFactory;

public interface TransitionBuilder {
    /** saveMapping: saveMapping(mapping, factory) on the real module (allowOverride and the default mask as Koin's). */
    static void saveMapping(TransitionBuilder module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        toRect.extraCallback((toRect) module, mapping, factory, allowOverride, mask, marker);
    }

    /** isCreatedAtStart() */
    boolean isCreatedAtStart();

    /** getEagerInstances(): the single definitions to create when the container starts. */
    java.util.Set<InstanceFactory<?>> getEagerInstances();
}
