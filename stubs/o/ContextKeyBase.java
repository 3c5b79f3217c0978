// Thin class: Kotlin's AbstractCoroutineContextKey (kotlin.coroutines) under the release's name o.ContextKeyBase
// (o.PolymorphicKey under another name), for o.ClosableDispatcher's key (kotlinx.coroutines' ExecutorCoroutineDispatcher.Key):
// its base key is a key of a supertype of B (CoroutineDispatcher.Key for o.TaskDispatcher), as in Kotlin.
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class ContextKeyBase<B extends CoroutineContext.Element, E extends B> extends PolymorphicKey<B, E> {
    @SuppressWarnings("unchecked")
    protected ContextKeyBase(CoroutineContext.Key<? super B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        super((CoroutineContext.Key<B>) baseKey, safeCast);
    }
}
