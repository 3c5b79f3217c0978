/*
 * A singleton factory that takes a CacheStorage and a CacheSettings from the container and builds
 * a new CacheKey from them on each call.
 */
package o;

public final class CacheKeyFactory implements InstanceFactory {
    public static final CacheKeyFactory INSTANCE;

    static {
        INSTANCE = new CacheKeyFactory();
    }

    private CacheKeyFactory() {
        super();
    }

    @Override // o.InstanceFactory
    public final Object create(DependencyContainer container) {
        // The casts below throw ClassCastException if the container returns some other type.
        Object storage = container.get(CacheStorage.class);
        Object settings = container.get(CacheSettings.class);
        return new CacheKey(((CacheStorage)storage), ((CacheSettings)settings));
    }
}
