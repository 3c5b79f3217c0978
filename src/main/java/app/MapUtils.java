/*
 * Builds immutable single-entry maps and computes HashMap capacities that hold a given count
 * without resizing.
 */
package app;

import java.util.Collections;
import java.util.Map;

class MapUtils extends MapUtilsBase {
    public static <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V> pair) {
        NullChecks.checkParameter(pair, "");
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        NullChecks.checkValue(singletonMap, "");
        return singletonMap;
    }

    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        NullChecks.checkParameter(map, "");
        // Only the first entry the iterator yields is used. An empty map makes next() throw
        // NoSuchElementException, and any further entries are dropped.
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        NullChecks.checkValue(singletonMap, "");
        return singletonMap;
    }

    public MapUtils() {
    }

    public static int capacityFor(int i) {
        if (i < 0) {
            // A negative count is returned unchanged.
            return i;
        }
        if (i < 3) {
            // Small counts get one extra slot; for example, 2 gives 3.
            return i + 1;
        }
        if (i < 1073741824) {
            // Divides by the default load factor of 0.75 and adds one; for example, 12 becomes 16
            // and then 17.
            return (int) ((((float) i) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
