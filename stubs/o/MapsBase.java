// Stands in for Kotlin's map helpers (kotlin.collections.MapsKt: toList, withDefault) under the release's name o.MapsBase.
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapsBase extends MapDefaults {

    protected MapsBase() {
    }

    /** toList(map) */
    public static <K, V> List<ValuePair<K, V>> toList(Map<? extends K, ? extends V> map) {
        List<ValuePair<K, V>> list = new ArrayList<>(map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            list.add(new ValuePair<K, V>(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
