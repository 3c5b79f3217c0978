/*
 * Process-wide registry keyed by strings, held in a static ConcurrentHashMap so all callers share
 * it and it can be used from several threads.
 */
package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectRegistry {

    private static final Map<String, Object> registry = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        // Null keys are ignored. A null value is stored as a fresh placeholder Object, because
        // ConcurrentHashMap does not accept null values.
        if (key != null) {
            if (value == null) {
                registry.put(key, new Object());
            } else {
                registry.put(key, value);
            }
        }
    }

    public static void clear() {
        registry.clear();
    }
}
