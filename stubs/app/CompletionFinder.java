// Stands in for kotlinx.coroutines' updateUndispatchedCompletion (internal there, and it finds only its own final
// UndispatchedCoroutine) under the release's name app.CompletionFinder: where the context carries app.ContextMarker,
// it walks the continuation's caller frames up to the first app.ContextRestoringCoroutine (none past a served
// DispatchedCoroutine), saves the thread context state on it and returns it.
package app;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

public final class CompletionFinder {
    private CompletionFinder() {
    }

    public static ContextRestoringCoroutine<?> find(Resumable<?> continuation, ExecutionContext context, Object oldState) {
        if (!(continuation instanceof CoroutineStackFrame) || context.get(ContextMarker.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof ContextRestoringCoroutine) {
                ContextRestoringCoroutine<?> completion = (ContextRestoringCoroutine<?>) frame;
                completion.saveState(context, oldState);
                return completion;
            }
        }
        return null;
    }
}
