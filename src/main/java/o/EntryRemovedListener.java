package o;

/**
 * Told of each value that o.FloorSparseArray drops.
 */
public interface EntryRemovedListener<V> {
    void onEntryRemoved(V value);
}
