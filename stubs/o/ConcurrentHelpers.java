// Thin class: kotlinx.coroutines' internal ConcurrentKt.removeFutureOnCancel under the release's name
// o.ConcurrentHelpers, for o.SchedulerExecutor.
package o;

import java.util.concurrent.Executor;

public final class ConcurrentHelpers {
    private ConcurrentHelpers() {
    }

    public static boolean removeFutureOnCancel(Executor executor) {
        return kotlinx.coroutines.internal.ConcurrentKt.removeFutureOnCancel(executor);
    }
}
