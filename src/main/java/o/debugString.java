/*
 * Builds one toRect at class load from debugString$extraCallback's registrations and returns that
 * same instance on every call.
 */
package o;

public final class debugString {
    private static final toRect extraCallbackWithResult = getCurrentState.extraCallbackWithResult(false, debugString$extraCallback.INSTANCE, 1, null);

    public static final toRect extraCallbackWithResult() {
        return extraCallbackWithResult;
    }
}
