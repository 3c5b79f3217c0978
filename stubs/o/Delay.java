// Stands in for kotlinx.coroutines' Delay under the release's name o.Delay: scheduleResumeAfterDelay over an
// o.CancellableContinuation, the called member only (the served Delay's continuations are not o ones, so it is not
// the served interface).
package o;

import kotlin.Unit;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);
}
