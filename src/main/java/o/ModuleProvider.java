/*
 * Creates one module at class initialization from ModuleFactory.INSTANCE. getModule returns that
 * same object on every call.
 */
package o;

public final class ModuleProvider {
    private static final toRect module = getCurrentState.extraCallbackWithResult(
            false,
            ModuleFactory.INSTANCE,
            1,
            null
    );

    public static final toRect getModule() {
        return module;
    }
}
