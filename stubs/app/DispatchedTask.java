// Stands in for kotlinx.coroutines' DispatchedTask (kotlinx.coroutines.DispatchedTask, served; its members are
// module-internal, so Java sees them under mangled names) under the release's name app.DispatchedTask, for
// app.ContinuationUtils (DispatchedTaskKt): the called members hand on to the served ones.
package app;

import kotlin.coroutines.Continuation;

public abstract class DispatchedTask<T> extends kotlinx.coroutines.DispatchedTask<T> {

    public DispatchedTask(int resumeMode) {
        super(resumeMode);
    }

    // Raw, as the callers use it: a task typed DispatchedTask<?> hands its delegate on with itself.
    @SuppressWarnings("rawtypes")
    public final Continuation getDelegate() {
        return getDelegate$kotlinx_coroutines_core();
    }

    public final Object takeState() {
        return takeState$kotlinx_coroutines_core();
    }

    public final Throwable getExceptionalResult(Object state) {
        return getExceptionalResult$kotlinx_coroutines_core(state);
    }

    public final <R> R getSuccessfulResult(Object state) {
        return getSuccessfulResult$kotlinx_coroutines_core(state);
    }

    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        handleFatalException$kotlinx_coroutines_core(exception, finallyException);
    }
}
