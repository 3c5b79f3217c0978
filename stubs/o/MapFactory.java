// Stands in for Kotlin's MapsKt.mapOf(vararg pairs) (a map of the pairs, in order) under the release's protected name o.MapFactory.
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> fromPairs(ValuePair[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put((K) pair.getFirst(), (V) pair.getSecond());
        }
        return map;
    }
}
