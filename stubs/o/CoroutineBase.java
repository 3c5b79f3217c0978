// Stands in for kotlinx.coroutines' AbstractCoroutine (kotlinx.coroutines.AbstractCoroutine) under the release's name
// o.CoroutineBase: isReturnable is its isScopedCoroutine, startCoroutine its afterCompletion, onResult its afterResume,
// getParentHandle its parent handle.
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;

public abstract class CoroutineBase<T> extends AbstractCoroutine<T> {

    public CoroutineBase(CoroutineContext context, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
    }

    protected boolean isReturnable() {
        return super.isScopedCoroutine();
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isReturnable();
    }

    protected void startCoroutine(Object state) {
        super.afterCompletion(state);
    }

    @Override
    protected final void afterCompletion(Object state) {
        startCoroutine(state);
    }

    protected void onResult(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterResume(Object state) {
        onResult(state);
    }

    public final ParentHandle getParentHandle() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        return handle == null ? null : new ParentHandle(handle);
    }
}
