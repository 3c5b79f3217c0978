/*
 * Holds the module built once, at class load, from AppModuleDefinitions.INSTANCE.
 */
package o;

public final class AppModule {
    private static final toRect module = getCurrentState.extraCallbackWithResult(false, AppModuleDefinitions.INSTANCE, 1, null);

    public static final toRect getModule() {
        return module;
    }
}
