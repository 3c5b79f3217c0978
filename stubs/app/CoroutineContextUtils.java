// Thin class: kotlinx.coroutines' CoroutineContextKt.updateUndispatchedCompletion (internal there, public to Java)
// under the release's name app.CoroutineContextUtils, for app.ContinuationUtils.
package app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class CoroutineContextUtils {
    private CoroutineContextUtils() {
    }

    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }
}
