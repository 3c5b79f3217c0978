// Thin class: kotlinx.coroutines' internal SystemPropsKt (system-property settings and AVAILABLE_PROCESSORS) under the
// release's name o.SystemProps: each member hands on to it (the int/long forms take Kotlin's default mask: bit 4 gives
// the minimum 1, bit 8 the type's maximum).
package o;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    private SystemProps() {
    }

    public static boolean systemProp(String name, boolean defaultValue) {
        return SystemPropsKt.systemProp(name, defaultValue);
    }

    public static long longProp(String name, long defaultValue, long min, long max, int mask, Object marker) {
        return SystemPropsKt.systemProp(name, defaultValue, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }

    public static int intProp(String name, int defaultValue, int min, int max, int mask, Object marker) {
        return SystemPropsKt.systemProp(name, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static int availableProcessors() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }
}
