/*
 * Implements the four ConcurrentMap operations by forwarding each one to the map a subclass
 * returns from delegate(). The same map also answers MapForwarder's delegateObject and
 * delegateMap.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public abstract class ConcurrentMapForwarder<K, V> extends MapForwarder<K, V> implements ConcurrentMap<K, V> {
    /**
     * Every forwarding method calls this afresh, because nothing here caches the map.
     */
    protected abstract ConcurrentMap<K, V> delegate();

    @Override
    protected Object delegateObject() {
        return delegate();
    }

    @Override
    protected Map delegateMap() {
        return delegate();
    }

    protected ConcurrentMapForwarder() {
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return delegate().putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return delegate().remove(key, value);
    }

    @Override
    public V replace(K key, V value) {
        return delegate().replace(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return delegate().replace(key, oldValue, newValue);
    }
}
