// Thin class: kotlinx.coroutines' DefaultExecutor (internal there) under the release's name o.DefaultExecutor: holds
// the served object and hands scheduleResumeAfterDelay on to it.
package o;

import kotlin.Unit;

public final class DefaultExecutor {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private DefaultExecutor() {
    }

    public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation<? super Unit> continuation) {
        kotlinx.coroutines.DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
