// Stands in for Kotlin's kotlin.collections.MapsKt (toMap, toMutableMap, mapOf of one pair or several) under the release's protected name o.setDpDt.
package o;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class setDpDt {

    private setDpDt() {
    }

    /** toMap(pairs) */
    public static <K, V> Map<K, V> extraCallbackWithResult(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMutableMap(map) */
    public static <K, V> Map<K, V> onMessageChannelReady(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> onMessageChannelReady(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> ICustomTabsCallback(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapCapacity(expectedSize) */
    public static int ICustomTabsCallback(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
