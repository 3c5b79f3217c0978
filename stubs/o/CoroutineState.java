// Stands in for Kotlin's coroutine markers (kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED)
// under the release's name o.CoroutineState.
package o;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
