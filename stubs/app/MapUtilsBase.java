// Stands in for Kotlin's map builders (kotlin.collections.MapsKt: toMutableMap, mutableMapOf) under
// the app's name app.MapUtilsBase, the base of app.MapUtils.
package app;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtilsBase {
    protected MapUtilsBase() {
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(o.KeyValuePair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(MapUtils.capacityFor(pairs.length));
        for (o.KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
