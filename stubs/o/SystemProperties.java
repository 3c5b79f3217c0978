// Stands in for kotlinx.coroutines' system property reader (kotlinx.coroutines.internal.SystemPropsKt, a file facade) under
// the protected name o.SystemProperties: readInt is systemProp(name, default, min, max), for o.ChannelBridge (Channel).
package o;

import kotlinx.coroutines.internal.SystemPropsKt;

final class SystemProperties {
    private SystemProperties() {
    }

    /** systemProp(String, int, int, int) */
    static int readInt(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}
