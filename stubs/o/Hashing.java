// Stands in for Guava's package-private Hashing (com.google.common.collect.Hashing) under the release's name
// o.Hashing, for o.FixedHashMap: smear (through com.google.common.collect.CollectHelpersBridge).
package o;

import com.google.common.collect.CollectHelpersBridge;

final class Hashing {
    private Hashing() {
    }

    static int smear(int hashCode) {
        return CollectHelpersBridge.smear(hashCode);
    }
}
