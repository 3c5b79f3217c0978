/*
 * Keeps a string-keyed component map in a ConcurrentHashMap, so it can be accessed concurrently.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentRegistry {
    private final Map<String, Component> components;
    
    public ComponentRegistry() {
        this.components = new ConcurrentHashMap<String, Component>();
    }
}
