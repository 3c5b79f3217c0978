// Thin class: kotlinx.coroutines' CancellableContinuation under the release's name o.CancellableContinuation (its
// context an o.CoroutineContext), for o.SchedulerExecutor.
package o;

public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    @Override
    CoroutineContext getContext();
}
