// Stands in for Koin's Module (org.koin.core.module.Module) under the app's name: it holds the real module.
package o;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

public final class toRect {
    final Module module;

    public toRect(Module module) {
        this.module = module;
    }

    /** The real module, for Koin's start. */
    public Module getModule() {
        return module;
    }

    /** saveMapping$default(module, mapping, factory, allowOverride, mask, marker) */
    public static void extraCallback(toRect module, String mapping, InstanceFactory<?> factory, boolean allowOverride, int mask, Object marker) {
        module.module.saveMapping(mapping, factory);
    }
}
