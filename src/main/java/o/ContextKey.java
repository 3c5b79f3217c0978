/*
 * A singleton that is both an execution-context element and its own key. fold, get, minusKey and
 * plus all delegate to ExecutionContext.Element.DefaultImpls. Only getKey is specific to this
 * class.
 */
package o;

final class ContextKey implements ExecutionContext.Element, ExecutionContext.Key<ContextKey> {
    public static final ContextKey INSTANCE = new ContextKey();
    private ContextKey() {
    }

    @Override // o.ExecutionContext.Element, o.ExecutionContext
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        return ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // o.ExecutionContext.Element, o.ExecutionContext
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override // o.ExecutionContext.Element, o.ExecutionContext
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // o.ExecutionContext.Element, o.ExecutionContext
    public ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }

    @Override // o.ExecutionContext.Element
    public ExecutionContext.Key<?> getKey() {
        // The element and its key are the same object, so INSTANCE can be passed wherever a
        // Key<ContextKey> is expected.
        return this;
    }
}
