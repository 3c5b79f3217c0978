package o;

import java.util.Set;

/**
 * get returns null when no provider is found. getSet casts the provider's value to Set without a
 * check.
 */
abstract class AbstractServiceProvider implements ServiceProvider {
    @Override // o.ServiceProvider
    public <T> T get(Class<T> key) {
        Provider<T> provider = findProvider(key);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override // o.ServiceProvider
    public <T> Set<T> getSet(Class<T> type) {
        return (Set) getProvider(type).get();
    }
}
