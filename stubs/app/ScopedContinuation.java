// Thin class: kotlinx.coroutines' ScopeCoroutine (kotlinx.coroutines.internal; internal there, public to Java) under
// the release's name app.ScopedContinuation: continuation is its uCont, onResult its afterResume.
package app;

import kotlinx.coroutines.internal.ScopeCoroutine;

public class ScopedContinuation<T> extends ScopeCoroutine<T> {
    protected final Resumable<T> continuation;

    @SuppressWarnings("unchecked")
    public ScopedContinuation(ExecutionContext context, Resumable<? super T> continuation) {
        super(context, continuation);
        this.continuation = (Resumable<T>) continuation;
    }

    /** afterResume(state): the served one resumes the continuation with the recovered result */
    protected void onResult(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterResume(Object state) {
        onResult(state);
    }
}
