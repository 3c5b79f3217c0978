/*
 * Holds a single DefinitionModule, built once at class load by ModuleFactory with ChainFactory as
 * its setup lambda.
 */
package o;

public final class RegistryProvider {
    private static final DefinitionModule registry;

    static {
        registry = ModuleFactory.createModule$default(false, ChainFactory.INSTANCE, 1, null);
    }

    public static final DefinitionModule getRegistry() {
        return RegistryProvider.registry;
    }
}
