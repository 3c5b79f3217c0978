/*
 * Keeps a static map from a type to an insertion-ordered set of classes; the static block
 * registers two classes under Object.class when the class loads.
 */
package o;

import java.util.HashMap;
import java.util.LinkedHashSet;

public class ClassRegistry {
    static protected HashMap<Class<?>, LinkedHashSet<Class<?>>> registry = new HashMap<>();
    static protected HashMap<Class<?>, HashMap<String, String>> names = new HashMap<>();

    static {
        register(Object.class, SafeIterableMap$SupportRemove.class);
        register(Object.class, supportRemove.class);
    }

    /**
     * Synchronizing on registry makes creating a type's set and adding to it one atomic step;
     * adding a class already in the set leaves it unchanged.
     */
    public static void register(Class<?> type, Class<?> clazz) {
        synchronized (registry) {
            LinkedHashSet<Class<?>> m = registry.get(type);
            if (m == null) {
                m = new LinkedHashSet<>();
                registry.put(type, m);
            }
            m.add(clazz);
        }
    }


}
