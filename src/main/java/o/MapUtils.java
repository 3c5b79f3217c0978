/*
 * Puts the value only when the key is missing; a key mapped to null counts as present.
 */
package o;

import java.util.Map;

public final class MapUtils {

    public static final <K, V> void putIfAbsent(Map<K, V> map, K k, V v) {
        NullCheck.checkParameter(map, "");
        if (!map.containsKey(k)) {
            map.put(k, v);
        }
    }
}
