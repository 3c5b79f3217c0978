// Bridge: opens Guava's package-private Hashing.smear and CollectPreconditions.checkEntryNotNull (final classes:
// called) to o.Hashing and o.EntryChecks (same package as the served classes).
package com.google.common.collect;

public final class CollectHelpersBridge {
    private CollectHelpersBridge() {
    }

    public static int smear(int hashCode) {
        return Hashing.smear(hashCode);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        CollectPreconditions.checkEntryNotNull(key, value);
    }
}
