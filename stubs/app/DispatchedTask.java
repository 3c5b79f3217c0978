// Thin class: kotlinx.coroutines' DispatchedTask (internal in Kotlin, public to Java; its members are module-internal,
// so Java sees them under their mangled names) under the release's name app.DispatchedTask, for app.ContinuationUtils:
// getDelegate, takeState, getExceptionalResult, getSuccessfulResult and handleFatalException hand on to the served ones.
package app;

import kotlin.coroutines.Continuation;

public abstract class DispatchedTask<T> extends kotlinx.coroutines.DispatchedTask<T> {

    public DispatchedTask(int resumeMode) {
        super(resumeMode);
    }

    /** raw: the callers hand a task of unknown type on with its own delegate */
    @SuppressWarnings("rawtypes")
    public Continuation getDelegate() {
        return getDelegate$kotlinx_coroutines_core();
    }

    public Object takeState() {
        return takeState$kotlinx_coroutines_core();
    }

    public Throwable getExceptionalResult(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public <R> R getSuccessfulResult(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }

    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        handleFatalException$kotlinx_coroutines_core(exception, finallyException);
    }
}
