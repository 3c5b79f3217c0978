// Stands in for Koin's Module (org.koin.core.module.Module) under the app's name DependencyModule; toRect holds the real module and is each of these names.
package o;

import org.koin.core.instance.InstanceFactory;

public interface DependencyModule {
    /** saveMapping: saveMapping(mapping, factory) on the real module (allowOverride and the default mask as Koin's). */
    static void saveMapping(DependencyModule module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        toRect.extraCallback((toRect) module, mapping, factory, allowOverride, mask, marker);
    }
}
