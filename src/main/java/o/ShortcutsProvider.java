/*
 * Builds the shortcuts module once at class load and returns that same instance on every call.
 */
package o;

public final class ShortcutsProvider {
    private static final Module SHORTCUTS = ModuleDsl.module(false, ShortcutsCollector.INSTANCE, 1, null);

    public static final Module shortcuts() {
        return SHORTCUTS;
    }
}
