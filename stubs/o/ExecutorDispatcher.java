// Thin class: kotlinx.coroutines' ExecutorCoroutineDispatcher under the release's name o.ExecutorDispatcher: its
// dispatch takes an o.CoroutineContext; the served dispatch hands a served context on to it (o.EmptyExecutionContext.of).
package o;

public abstract class ExecutorDispatcher extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatch(context instanceof CoroutineContext ? (CoroutineContext) context : EmptyExecutionContext.of(context), block);
    }
}
