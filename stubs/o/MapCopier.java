// Stands in for Kotlin's MapsKt.toMutableMap (a new LinkedHashMap holding the entries) under the release's protected name o.MapCopier.
package o;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapCopier {
    private MapCopier() {
    }

    public static <K, V> Map<K, V> copy(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
