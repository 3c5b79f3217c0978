// Thin class: kotlinx.coroutines' JobKt (cancelFutureOnCancellation, cancel of a context) under the release's name
// o.CancellationSupport, for o.SchedulerExecutor.
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlinx.coroutines.JobKt;

public final class CancellationSupport {
    private CancellationSupport() {
    }

    public static void cancelFutureOnCancellation(kotlinx.coroutines.CancellableContinuation<?> continuation, Future<?> future) {
        JobKt.cancelFutureOnCancellation(continuation, future);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
