// Stands in for kotlinx.coroutines' UndispatchedMarker (private there, so not reachable) under the release's name
// app.ContextMarker: a context element that is its own key, marking a context where an app.ContextRestoringCoroutine
// may be found among the callers (app.CompletionFinder looks for it).
package app;

public final class ContextMarker implements ExecutionContext.Element, ExecutionContext.Key<ContextMarker> {
    public static final ContextMarker INSTANCE = new ContextMarker();

    private ContextMarker() {
    }

    @Override
    public ExecutionContext.Key<?> getKey() {
        return this;
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return key == this ? (E) this : null;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return key == this ? o.EmptyExecutionContext.INSTANCE : this;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Element.Defaults.plus(this, context);
    }
}
