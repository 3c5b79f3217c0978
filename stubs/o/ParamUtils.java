// Stands in for Kotlin's MutableMap set operator (map[key] = value) under the release's protected name o.ParamUtils.
package o;

import java.util.Map;

public final class ParamUtils {
    private ParamUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void put(Map map, Object key, Object value) {
        map.put(key, value);
    }
}
