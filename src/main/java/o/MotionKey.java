/*
 * Base for continuations with a fixed context: getContext always returns
 * setPivotX.onNavigationEvent. The constructor throws IllegalArgumentException when a non-null
 * continuation's context is any other object, compared by identity. A null continuation is
 * accepted.
 */
package o;

public abstract class MotionKey extends setScaleY {
    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return setPivotX.onNavigationEvent;
    }

    public MotionKey(kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        boolean emptyContext;
        if (continuation != null) {
            if (continuation.getContext() == setPivotX.onNavigationEvent) {
                emptyContext = true;
            } else {
                emptyContext = false;
            }
            if (!emptyContext) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
            }
        }
    }
}
