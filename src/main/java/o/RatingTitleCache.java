/*
 * Caches entries in two hash maps chosen by each entry's isFlagged value, so one key can hold a
 * flagged and an unflagged entry at the same time. get must be given the flag to pick the right
 * map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final class RatingTitleCache {
    private final Map<EntryKey, CachedEntry<?>> falseEntries = new HashMap<>();
    private final Map<EntryKey, CachedEntry<?>> trueEntries = new HashMap<>();

    void put(EntryKey key, CachedEntry<?> entry) {
        selectMap(entry.isFlagged()).put(key, entry);
    }

    CachedEntry<?> get(EntryKey key, boolean flagged) {
        return selectMap(flagged).get(key);
    }

    void remove(EntryKey key, CachedEntry<?> entry) {
        Map<EntryKey, CachedEntry<?>> selectMap = selectMap(entry.isFlagged());
        // The entry is removed only if it equals the one stored, so removing a stale entry leaves
        // a newer entry under the same key in place.
        if (entry.equals(selectMap.get(key))) {
            selectMap.remove(key);
        }
    }

    private Map<EntryKey, CachedEntry<?>> selectMap(boolean flagged) {
        return flagged ? this.trueEntries : this.falseEntries;
    }
}
