// Stands in for ML Kit's MobileVisionBase (not served): only the static that o.NoOpCallable reads to have the class initialised (extraCallback is its release name).
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static int extraCallback;

    protected MobileVisionBase() {
    }
}
