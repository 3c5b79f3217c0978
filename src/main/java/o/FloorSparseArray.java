/*
 * Stores values under int keys appended in non-decreasing order and answers floor lookups. A
 * cursor keeps the last matched index, so runs of nearby keys take few steps, and the trim methods
 * keep it in range. Every replaced, trimmed or cleared value is passed to the eviction listener. A
 * currentIndex of -1 marks the empty state.
 */
package o;

import android.util.SparseArray;

final class FloorSparseArray<V> {
    private final SparseArray<V> entries;
    private final EntryRemovedListener<V> evictionListener;
    private int currentIndex;

    public FloorSparseArray() {
        this(value -> ignore(value));
    }

    public FloorSparseArray(EntryRemovedListener<V> evictionListener) {
        this.entries = new SparseArray<>();
        this.evictionListener = evictionListener;
        this.currentIndex = -1;
    }

    // Moves from the last used index to the entry with the greatest key not above the given key
    public V get(int key) {
        if (currentIndex == -1) {
            currentIndex = 0;
        }

        // Example with keys 10, 20, 30 and cursor 0: get(25) skips this loop. The next loop moves
        // to index 1 since 25 >= 20, then stops since 25 < 30, so the value at 20 is returned. A
        // key below the first key yields the first entry.
        while (currentIndex > 0 && key < entries.keyAt(currentIndex)) {
            currentIndex--;
        }

        while (currentIndex < entries.size() - 1 && key >= entries.keyAt(currentIndex + 1)) {
            currentIndex++;
        }

        return entries.valueAt(currentIndex);
    }

    public void put(int key, V value) {
        if (currentIndex == -1) {
            Preconditions.checkState(entries.size() == 0);
            currentIndex = 0;
        }

        if (entries.size() > 0) {
            int lastKey = entries.keyAt(entries.size() - 1);
            Preconditions.checkArgument(key >= lastKey);
            // An equal key makes append replace the last value, so the old value is reported
            // first.
            if (lastKey == key) {
                evictionListener.onEntryRemoved(entries.valueAt(entries.size() - 1));
            }
        }

        entries.append(key, value);
    }

    public V last() {
        return entries.valueAt(entries.size() - 1);
    }

    public void trimBelow(int key) {
        int index = 0;
        // Always removes index 0 while the next key is still at or below the limit, so the key's
        // floor entry survives; keys 10, 20, 30 trimmed at 25 keep 20 and 30.
        while (index < entries.size() - 1 && key >= entries.keyAt(index + 1)) {
            evictionListener.onEntryRemoved(entries.valueAt(index));
            entries.removeAt(index);
            if (currentIndex > 0) {
                currentIndex--;
            }
        }
    }

    public void trimAbove(int key) {
        int index = entries.size() - 1;
        while (index >= 0 && key < entries.keyAt(index)) {
            evictionListener.onEntryRemoved(entries.valueAt(index));
            entries.removeAt(index);
            index--;
        }

        // Clamps the cursor to the new last index, or resets it to -1 so a later put passes its
        // empty-state check.
        currentIndex = entries.size() > 0 ? Math.min(currentIndex, entries.size() - 1) : -1;
    }

    public void clear() {
        for (int index = 0; index < entries.size(); index++) {
            evictionListener.onEntryRemoved(entries.valueAt(index));
        }

        currentIndex = -1;
        entries.clear();
    }

    public boolean isEmpty() {
        return entries.size() == 0;
    }

    private static void ignore(Object value) {
    }
}
