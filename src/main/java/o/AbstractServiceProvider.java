/*
 * Base for component containers that builds single-value and set lookups on top of provider
 * lookups, so subclasses supply only getProvider and setOfProvider.
 */
package o;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

abstract class AbstractServiceProvider implements ComponentContainer {
    @Override // o.ServiceProvider
    public <T> T get(Class<T> key) {
        com.google.firebase.inject.Provider<T> provider = getProvider(key);
        // No registered provider gives null rather than an exception.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override // o.ServiceProvider
    public <T> Set<T> setOf(Class<T> type) {
        return (Set) setOfProvider(type).get();
    }
}
