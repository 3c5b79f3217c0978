// Stands in for ML Kit's MobileVisionBase (vision-common 17.3.0 is served, but its static zza is ACC_SYNTHETIC, so javac cannot read it): only the static that o.NoOpCallable reads to have the class initialised (extraCallback is its release name).
package com.google.mlkit.vision.common.internal;

public class MobileVisionBase {
    public static int extraCallback;

    protected MobileVisionBase() {
    }
}
