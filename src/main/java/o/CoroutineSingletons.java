/*
 * Exposes the coroutine-suspended marker through a static getter and inherits the helpers of
 * CoroutineUtils.
 */
package o;

class CoroutineSingletons extends CoroutineUtils {
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public CoroutineSingletons() {}
}
