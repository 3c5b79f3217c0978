/*
 * Builds the module once, at class load, from StaggerInitializer and returns that same object.
 */
package o;

public final class StaggerModule {
    private static final toRect instance = getCurrentState.extraCallbackWithResult(false, StaggerInitializer.INSTANCE, 1, null);

    public static final toRect getCallback() {
        return instance;
    }
}
