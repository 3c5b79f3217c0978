/*
 * Holds a version constant and a static init() that builds a module set with ModuleSet.create()
 * and registers it with ModuleRegistry.
 */
package ly.img.android;

import androidx.annotation.Keep;

import internal.ModuleRegistry;
import internal.ModuleSet;

@Keep
public class PESDKInit {
    @Keep
    public static final String VERSION_NAME = "8.1.3";

    PESDKInit() {
    }

    @Keep
    public static void init() {
        ModuleRegistry.register(ModuleSet.create());
    }
}
