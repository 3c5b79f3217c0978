// Stands in for Kotlin's JVM map helpers (kotlin.collections.MapsKt__MapsJVMKt) under the release's name o.MapsJvm.
package o;

import java.util.Collections;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapsJvm {

    private MapsJvm() {
    }

    /** mapCapacity(expectedSize) */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> singletonMap(ValuePair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
