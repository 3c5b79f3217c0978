/*
 * Static facade in which each method forwards its arguments unchanged to MapsCore, MapsJvm,
 * MapsBase or MapDefaults, adding no logic of its own.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Maps extends MapsBase {
    /**
     * The requested size is handed to MapsJvm.capacity as given, with no checks here.
     */
    public static int mapCapacity(int i) {
        return MapsJvm.capacity(i);
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return MapsCore.toMap(map);
    }

    /**
     * A call with exactly one pair picks this overload over the varargs one, so it goes to
     * MapsJvm.singletonMap rather than MapsCore.mapOf.
     */
    public static <K, V> Map<K, V> mapOf(ValuePair<? extends K, ? extends V> pair) {
        return MapsJvm.singletonMap(pair);
    }

    public static <K, V> Map<K, V> mapOf(ValuePair<? extends K, ? extends V>... pairArr) {
        return MapsCore.mapOf(pairArr);
    }

    public static <K, V> V getValue(Map<K, ? extends V> map, K k) {
        return MapsCore.getValue(map, k);
    }

    public static <K, V> List<ValuePair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsBase.toList(map);
    }

    /**
     * Returns whatever MapsCore.emptyMap supplies; nothing is allocated here.
     */
    public static <K, V> Map<K, V> emptyMap() {
        return MapsCore.emptyMap();
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> iterable) {
        return MapsCore.toMap(iterable);
    }

    /**
     * The destination map m is passed through to MapsCore.toMap along with the pairs, and that
     * call's result is returned.
     */
    public static <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends ValuePair<? extends K, ? extends V>> iterable, M m) {
        return MapsCore.toMap(iterable, m);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> map2) {
        return MapsCore.plus(map, map2);
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsCore.toMutableMap(map);
    }

    /**
     * Despite the name, the function goes to MapDefaults.withDefault with the map; no filtering
     * happens in this method.
     */
    public static <K, V> Map<K, V> filterKeys(Map<K, ? extends V> map, UnaryFunction<? super K, ? extends V> function1) {
        return MapDefaults.withDefault(map, function1);
    }

    public static <K, V> Map<K, V> mutableMapOf(ValuePair<? extends K, ? extends V>... pairArr) {
        return MapsCore.mutableMapOf(pairArr);
    }

    /**
     * Unlike the other builders, the declared return type is HashMap, from MapsCore.hashMapOf.
     */
    public static <K, V> HashMap<K, V> hashMapOf(ValuePair<? extends K, ? extends V>... pairArr) {
        return MapsCore.hashMapOf(pairArr);
    }
}
