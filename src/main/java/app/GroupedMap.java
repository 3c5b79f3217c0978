package app;

import java.util.Collection;
import java.util.Map;

/** A map that holds a collection of values for each key. */
public interface GroupedMap<K, V> {

    int size();

    void clear();

    boolean containsEntry(Object key, Object value);

    boolean remove(Object key, Object value);

    boolean put(K key, V value);

    Collection<V> get(K key);

    Collection<V> values();

    /**
     * Each entry pairs a key with one value, so a key with several values appears in several
     * entries.
     */
    Collection<Map.Entry<K, V>> entries();

    Map<K, Collection<V>> asMap();
}
