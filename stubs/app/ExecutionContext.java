// Thin class: Kotlin's CoroutineContext (kotlin.coroutines.CoroutineContext, with its Key and Element) under the
// release's name app.ExecutionContext (as o.ExecutionContext in package o): the callers' members sit beside the
// served ones, which hand on to them; o.EmptyExecutionContext's holder is one of these too, so values pass.
package app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ExecutionContext extends CoroutineContext {
    <R> R fold(R initial, Combiner<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    ExecutionContext minusKey(Key<?> key);

    ExecutionContext plus(ExecutionContext context);

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Combiner<? super R, ? super Element, ? extends R> own =
                (Combiner<R, Object, R>) (acc, element) -> operation.invoke(acc, (CoroutineContext.Element) element);
        return fold(initial, own);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Combiner<Object, ? super Element, Object> find = (Combiner<Object, Object, Object>) (found, element) ->
                found != null || !key.equals(((CoroutineContext.Element) element).getKey()) ? found : element;
        return (E) fold(null, find);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // A key of this interface's own Key type goes to the implementer's abstract minusKey,
        // while any other key is removed here by folding the kept elements onto
        // EmptyCoroutineContext; an absent key returns this context unchanged, as Kotlin's
        // contexts do.
        if (key instanceof Key) {
            return minusKey((Key<?>) key);
        }
        Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> keep =
                (acc, element) -> key.equals(element.getKey()) ? acc : acc.plus(element);
        return get(key) == null ? this : fold((CoroutineContext) kotlin.coroutines.EmptyCoroutineContext.INSTANCE, keep);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    interface Key<E extends Element> extends CoroutineContext.Key<E> {
    }

    interface Element extends ExecutionContext, CoroutineContext.Element {
        @Override
        ExecutionContext.Key<?> getKey();

        @Override
        default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        default CoroutineContext plus(CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }

        final class Defaults {
            private Defaults() {
            }

            public static <R> R fold(ExecutionContext.Element element, R initial, Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
                return operation.invoke(initial, element);
            }

            public static ExecutionContext plus(ExecutionContext.Element element, ExecutionContext context) {
                return o.EmptyExecutionContext.of(CoroutineContext.Element.DefaultImpls.plus(element, context));
            }
        }
    }
}
