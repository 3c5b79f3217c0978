package o;

public final class SkipFlagsRegistrar {
    public static final SkipFlagsRegistrar INSTANCE = new SkipFlagsRegistrar();

    private SkipFlagsRegistrar() {
    }

    /**
     * Each name is a boolean parameter of every route (Router.Builder.param), which the start
     * screen reads from a link. Calling this twice adds every name again.
     */
    public final void register(Router.Builder registry) {
        NullChecks.checkParameter(registry, "");
        Router.Companion factory = Router.INSTANCE;
        registry.param("skipCityPicker", factory.boolHandler());
        registry.param("skipPersonalization", factory.boolHandler());
        registry.param("skipPermissions", factory.boolHandler());
        registry.param("skipWhatIsNew", factory.boolHandler());
        registry.param("autoGuest", factory.boolHandler());
        registry.param("autoBankUser", factory.boolHandler());
        registry.param("skipLocation", factory.boolHandler());
    }
}
