// Stands in for Kotlin's EmptyCoroutineContext under the release's name o.EmptyExecutionContext: INSTANCE holds the
// served object (as an o.ExecutionContext, o.TaskContext, o.CoroutineContext and app.ExecutionContext, handing each
// member on to it); of() gives any served context the same holder.
package o;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyExecutionContext {
    public static final Holder INSTANCE = new Holder(EmptyCoroutineContext.INSTANCE);

    private EmptyExecutionContext() {
    }

    public static Holder of(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof Holder) {
            return (Holder) context;
        }
        return context == EmptyCoroutineContext.INSTANCE ? INSTANCE : new Holder(context);
    }

    public static final class Holder implements TaskContext, CoroutineContext, app.ExecutionContext {
        private final kotlin.coroutines.CoroutineContext context;

        Holder(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R fold(R initial, BinaryFunction<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
            return (R) context.fold(initial, (Function2) operation);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R fold(R initial, app.Combiner<? super R, ? super app.ExecutionContext.Element, ? extends R> operation) {
            return (R) context.fold(initial, (Function2) operation);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <E extends app.ExecutionContext.Element> E get(app.ExecutionContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public Holder minusKey(ExecutionContext.Key<?> key) {
            return of(context.minusKey(key));
        }

        @Override
        public Holder minusKey(app.ExecutionContext.Key<?> key) {
            return of(context.minusKey(key));
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            // Unlike Kotlin's EmptyCoroutineContext, whose minusKey gives back itself, this gives
            // the held context's own result unwrapped, so on INSTANCE it returns the served
            // EmptyCoroutineContext rather than this Holder.
            return context.minusKey(key);
        }

        @Override
        public Holder plus(ExecutionContext other) {
            return of(context.plus(other));
        }

        @Override
        public Holder plus(app.ExecutionContext other) {
            return of(context.plus(other));
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Holder ? context.equals(((Holder) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
