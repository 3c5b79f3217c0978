/*
 * Builds a CompositeDataSource from five injected providers. Four of them are resolved on every
 * get(), and the string provider is passed wrapped as a lazy value instead of being resolved. Each
 * get() builds a new instance; nothing is cached here.
 */
package o;

public final class CompositeDataSourceFactory implements InstanceFactory {
    private final InstanceProvider<ServiceClient> secondClientProvider;
    private final InstanceProvider<String> stringProvider;
    private final InstanceProvider<LocalStore> localStoreProvider;
    private final InstanceProvider<RuntimeConfig> configProvider;
    private final InstanceProvider<ServiceClient> firstClientProvider;

    @Override // app.InstanceFactory
    public Object get() {
        return build();
    }

    /**
     * Argument order is first client, second client, local store, config, string; the differing
     * field declaration order has no effect.
     */
    public CompositeDataSourceFactory(InstanceProvider<ServiceClient> firstClientProvider, InstanceProvider<ServiceClient> secondClientProvider, InstanceProvider<LocalStore> localStoreProvider, InstanceProvider<RuntimeConfig> configProvider, InstanceProvider<String> stringProvider) {
        this.firstClientProvider = firstClientProvider;
        this.secondClientProvider = secondClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Calls each eager provider once per build, in constructor argument order, then wraps the
     * string provider.
     */
    public CompositeDataSource build() {
        return newInstance(this.firstClientProvider.get(), this.secondClientProvider.get(), this.localStoreProvider.get(), this.configProvider.get(), LazyProviders.lazy(this.stringProvider));
    }

    public static CompositeDataSourceFactory create(InstanceProvider<ServiceClient> firstClientProvider, InstanceProvider<ServiceClient> secondClientProvider, InstanceProvider<LocalStore> localStoreProvider, InstanceProvider<RuntimeConfig> configProvider, InstanceProvider<String> stringProvider) {
        return new CompositeDataSourceFactory(firstClientProvider, secondClientProvider, localStoreProvider, configProvider, stringProvider);
    }

    /**
     * Local store and config arrive as Object and are cast here, so an argument of the wrong type
     * fails with ClassCastException at this point rather than at compile time.
     */
    public static CompositeDataSource newInstance(ServiceClient firstClient, ServiceClient secondClient, Object localStore, Object config, LazyValue<String> lazyString) {
        return new CompositeDataSource(firstClient, secondClient, (LocalStore) localStore, (RuntimeConfig) config, lazyString);
    }
}
