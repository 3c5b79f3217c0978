// Thin class: kotlinx.coroutines' ThreadContextKt (updateThreadContext, restoreThreadContext, NO_THREAD_ELEMENTS;
// internal there, public to Java) under the release's name app.ThreadContexts.
package app;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    /** updateThreadContext(context, countOrElement) */
    public static Object update(ExecutionContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** restoreThreadContext(context, oldState) */
    public static void restore(ExecutionContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
