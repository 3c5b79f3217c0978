/*
 * Builds one toRect at class load from CreateMotion.INSTANCE; getLayout returns that same
 * instance.
 */
package o;

public final class SharedLayout {

    private static final toRect layout;

    static {
        layout = getCurrentState.extraCallbackWithResult(false, CreateMotion.INSTANCE, 1, null);
    }

    public static final toRect getLayout() {
        return layout;
    }

}
