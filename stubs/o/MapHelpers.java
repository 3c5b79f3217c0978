// Stands in for Kotlin's kotlin.collections.MapsKt.toMap(pairs) under the release's name o.MapHelpers.
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {

    private MapHelpers() {
    }

    /** toMap(pairs): a later pair with the same key replaces the earlier one; the order stays. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
