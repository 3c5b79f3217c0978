package o;

public final class SkipFlagsRegistrar {
    public static final SkipFlagsRegistrar INSTANCE = new SkipFlagsRegistrar();

    private SkipFlagsRegistrar() {
    }

    /**
     * Each name gets its own flag from the shared factory. Calling this twice adds every name
     * again.
     */
    public final void register(FeatureFlags.Registry registry) {
        NullChecks.checkParameter(registry, "");
        FeatureFlags.Factory factory = FeatureFlags.FACTORY;
        registry.add("skipCityPicker", factory.createFlag());
        registry.add("skipPersonalization", factory.createFlag());
        registry.add("skipPermissions", factory.createFlag());
        registry.add("skipWhatIsNew", factory.createFlag());
        registry.add("autoGuest", factory.createFlag());
        registry.add("autoBankUser", factory.createFlag());
        registry.add("skipLocation", factory.createFlag());
    }
}
