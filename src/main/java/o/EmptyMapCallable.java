/*
 * Acts as a singleton Callable that returns a new, empty HashMap on each call; emptyMapCallable
 * hands out the one instance typed for any key and value types.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum EmptyMapCallable implements Callable<Map<Object, Object>> {
    INSTANCE;

    @Override
    public Map<Object, Object> call() throws Exception {
        return newMap();
    }

    public static <K, V> Callable<Map<K, V>> emptyMapCallable() {
        // The raw cast works for any K and V because every call returns a fresh untyped map.
        return (Callable<Map<K, V>>) (Callable) INSTANCE;
    }

    public Map<Object, Object> newMap() throws Exception {
        return new HashMap<>();
    }
}
