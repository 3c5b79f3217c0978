// Stands in for Guava's package-private CollectPreconditions (com.google.common.collect.CollectPreconditions) under
// the release's name o.EntryChecks, for o.FixedHashMap: checkEntryNotNull as checkNotNullPair (through
// com.google.common.collect.CollectHelpersBridge).
package o;

import com.google.common.collect.CollectHelpersBridge;

final class EntryChecks {
    private EntryChecks() {
    }

    static void checkNotNullPair(Object key, Object value) {
        CollectHelpersBridge.checkEntryNotNull(key, value);
    }
}
