/*
 * Holds one module, built once at class load from NavigationEventHandler's configuration.
 */
package o;

public final class NavigationCallbacks {
    private static final DependencyModule callback = ModuleDsl.createModule(false, NavigationEventHandler.INSTANCE, 1, null);

    public static final DependencyModule getCallback() {
        return callback;
    }
}
