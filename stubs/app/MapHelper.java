// Stands in for Kotlin's map builder (kotlin.collections.MapsKt.mapOf) under the release's name app.MapHelper.
package app;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapHelper {

    private MapHelper() {
    }

    /** mapOf(pairs): insertion order kept, a later key wins */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
