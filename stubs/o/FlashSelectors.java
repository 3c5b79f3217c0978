// Stands in for Fotoapparat's flash selectors (io.fotoapparat.selector torch() and off(), not served) under the app's
// name o.FlashSelectors: each picks its mode from the modes that the camera offers (null when it offers none).
package o;

import kotlin.jvm.functions.Function1;

public final class FlashSelectors {
    private FlashSelectors() {
    }

    public static Function1<Iterable<FlashMode>, FlashMode> torch() {
        return modes -> pick(modes, FlashMode.TORCH);
    }

    public static Function1<Iterable<FlashMode>, FlashMode> off() {
        return modes -> pick(modes, FlashMode.OFF);
    }

    private static FlashMode pick(Iterable<FlashMode> modes, FlashMode wanted) {
        for (FlashMode mode : modes) {
            if (mode == wanted) {
                return mode;
            }
        }
        return null;
    }
}
