// Stands in for Kotlin's map helpers (kotlin.collections.MapsKt) under the release's name o.MapsCore; pairs are the release's o.ValuePair.
package o;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Kotlin's MapsKt builders taking o.ValuePair instead of kotlin.Pair: mapOf, mutableMapOf,
 * hashMapOf and the two-argument toMap put the pairs in order, so a repeated key keeps its last
 * value, and the one-argument toMap picks an empty, singleton or LinkedHashMap result by size, as
 * Kotlin does; the other methods hand on to MapsKt.
 */
public final class MapsCore {

    private MapsCore() {
    }

    /** emptyMap() */
    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(ValuePair<? extends K, ? extends V>... pairs) {
        if (pairs.length == 0) {
            return emptyMap();
        }
        return putAll(new LinkedHashMap<K, V>(MapsJvm.capacity(pairs.length)), pairs);
    }

    /** mutableMapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(ValuePair<? extends K, ? extends V>... pairs) {
        return putAll(new LinkedHashMap<K, V>(MapsJvm.capacity(pairs.length)), pairs);
    }

    /** hashMapOf(pairs) */
    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(ValuePair<? extends K, ? extends V>... pairs) {
        return putAll(new HashMap<K, V>(MapsJvm.capacity(pairs.length)), pairs);
    }

    private static <K, V, M extends Map<K, V>> M putAll(M map, ValuePair<? extends K, ? extends V>[] pairs) {
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** getValue(map, key): the map's default, else NoSuchElementException */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** toMap(map) */
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMap(pairs) */
    public static <K, V> Map<K, V> toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> pairs) {
        if (pairs instanceof Collection) {
            int size = ((Collection<?>) pairs).size();
            if (size == 0) {
                return emptyMap();
            }
            if (size == 1) {
                return MapsJvm.singletonMap(pairs.iterator().next());
            }
            return toMap(pairs, new LinkedHashMap<K, V>(MapsJvm.capacity(size)));
        }
        return MapsKt.optimizeReadOnlyMap(toMap(pairs, new LinkedHashMap<K, V>()));
    }

    /** toMap(pairs, destination) */
    public static <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> pairs, M destination) {
        for (ValuePair<? extends K, ? extends V> pair : pairs) {
            destination.put(pair.getFirst(), pair.getSecond());
        }
        return destination;
    }

    /** plus(map, other) */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    /** toMutableMap(map) */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
