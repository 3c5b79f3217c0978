// Stands in for Kotlin's EmptyCoroutineContext (kotlin.coroutines.EmptyCoroutineContext, served; an object)
// under the release's name app.ScopeContexts: EMPTY is an app.ScopeContext that hands each member on to it.
package app;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopeContexts {
    public static final ScopeContext EMPTY = new Empty();

    private ScopeContexts() {
    }

    private static final class Empty implements ScopeContext {
        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return EmptyCoroutineContext.INSTANCE.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return EmptyCoroutineContext.INSTANCE.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return EmptyCoroutineContext.INSTANCE.minusKey(key);
        }
    }
}
