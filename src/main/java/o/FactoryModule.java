package o;

// Holds the module that registers the component factories.
public final class FactoryModule {
    /**
     * Built once when the class loads; getModule always returns this same instance.
     */
    private static final DefinitionModule module = ModuleBuilder.build(false, FactoryModuleDeclaration.INSTANCE, 1, null);

    public static final DefinitionModule getModule() {
        return module;
    }
}
