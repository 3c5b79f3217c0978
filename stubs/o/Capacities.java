// Thin class: Kotlin's MapsKt.mapCapacity (kotlin.collections, the hash capacity for an expected size) under the
// release's name o.Capacities, for o.SetUtils.
package o;

import kotlin.collections.MapsKt;

final class Capacities {
    private Capacities() {
    }

    static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
