/*
 * Builds one toRect at class initialization and returns that same object from every getLoaders
 * call.
 */
package o;

public final class LoaderHolder {
    private static final toRect loaders = getCurrentState.extraCallbackWithResult(false, LoaderHolder$Loaders.INSTANCE, 1, null);
    public static final toRect getLoaders() {
        return loaders;
    }
}
