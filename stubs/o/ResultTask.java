// Thin class: kotlinx.coroutines' AbstractCoroutine under the protected name o.ResultTask, for o.BlockingAwaiter (BlockingCoroutine): onCompleted is its afterCompletion, isBlocking its isScopedCoroutine, cancelWith cancelCoroutine, currentState its state.
package o;

import kotlinx.coroutines.AbstractCoroutine;

public abstract class ResultTask<T> extends AbstractCoroutine<T> {

    public ResultTask(TaskContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    protected void onCompleted(Object state) {
        super.afterCompletion(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        onCompleted(state);
    }

    protected boolean isBlocking() {
        return super.isScopedCoroutine();
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isBlocking();
    }

    public final boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }

    public final Object currentState() {
        return getState$kotlinx_coroutines_core();
    }
}
