/*
 * Wraps a fixed ExecutionContext so it can be exposed as a coroutine context owner.
 */
package o;

public final class CoroutineScopeHolder implements CoroutineContextOwner {
    private final ExecutionContext context;

    public CoroutineScopeHolder(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        // The text shows the held context via getCoroutineContext.
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
