/*
 * Static shortcuts to FeatureRegistry fixed to the VESDK module, used for feature checks and
 * reset. report forwards its value without naming a module.
 */
package o;

import androidx.annotation.Nullable;

public class VesdkSupport {
    public static boolean hasFeature() {
        return FeatureRegistry.isEnabled(SdkModule.VESDK);
    }

    public static boolean hasFeature(ToolType toolType) {
        return FeatureRegistry.isToolEnabled(SdkModule.VESDK, toolType);
    }

    public static void reset() {
        FeatureRegistry.reset(SdkModule.VESDK);
    }

    public static void report(@Nullable String value) {
        FeatureRegistry.report(value);
    }
}
