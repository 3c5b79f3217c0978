// Stands in for Kotlin's kotlin.collections.MapsKt.toMap(pairs) under the release's name o.MapHelpers.
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {

    private MapHelpers() {
    }

    /** toMap(pairs): Kotlin's toMap of the same pairs (a later pair with the same key replaces the earlier one; the order stays). */
    public static <K, V> Map<K, V> toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> pairs) {
        List<kotlin.Pair<K, V>> served = new ArrayList<>();
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            served.add(new kotlin.Pair<>(pair.getFirst(), pair.getSecond()));
        }
        return MapsKt.toMap(served);
    }
}
