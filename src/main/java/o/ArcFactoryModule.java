/*
 * Holds one module, built once at class load, that registers the ArcComponent factory.
 */
package o;

public final class ArcFactoryModule {
    private static final Module instance = ModuleDsl.module$default(false, ArcFactoryInitializer.INSTANCE, 1, null);

    public static final Module getInstance() {
        return instance;
    }
}
