/*
 * Provides one lazily created, process-wide registry that holds a session name and a concurrent
 * set of pending callbacks, plus a static helper that prefixes names.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackRegistry
{
    private static CallbackRegistry instance;
    private String sessionName;
    private final Set<Object> pendingCallbacks = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());
    
    /**
     * For example, "abc" becomes "c:abc", while "x:abc" and null are returned unchanged.
     */
    public static String addPrefix(final String s) {
        if (s != null && !s.contains(":")) {
            return "c:" + s;
        }
        return s;
    }
    
    public static CallbackRegistry getInstance() {
        // Locking on the class keeps two threads from each creating their own instance.
        synchronized (CallbackRegistry.class) {
            if (CallbackRegistry.instance == null) {
                CallbackRegistry.instance = new CallbackRegistry();
            }
            return CallbackRegistry.instance;
        }
    }
    
    public String getSessionName() {
        synchronized (this) {
            return this.sessionName;
        }
    }
}
