/*
 * Execution context that carries a Throwable alongside a wrapped context and sends every fold,
 * lookup, key removal and combination to that wrapped context, so it answers like it while
 * exposing cause.
 */
package app;

public final class ExceptionContext implements ExecutionContext {
    public final Throwable cause;
    private final ExecutionContext context;

    public ExceptionContext(Throwable cause, ExecutionContext context) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public <R> R fold(R r, Combiner<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return context.fold(r, operation);
    }

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> event) {
        return context.get(event);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> event) {
        // The returned context comes from the wrapped context alone, so it does not carry cause.
        return context.minusKey(event);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        // As with minusKey, the combined result is built without this wrapper.
        return this.context.plus(context);
    }
}
