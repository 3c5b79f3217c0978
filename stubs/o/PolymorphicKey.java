// Thin class: Kotlin's AbstractCoroutineContextKey (kotlin.coroutines) under the release's name o.PolymorphicKey:
// extends the served key; isSubKey and tryCast (internal there) hand on to the served members.
package o;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class PolymorphicKey<B extends CoroutineContext.Element, E extends B> extends AbstractCoroutineContextKey<B, E> {
    protected PolymorphicKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        super(baseKey, safeCast);
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        return isSubKey$kotlin_stdlib(key);
    }

    public final E tryCast(CoroutineContext.Element element) {
        return tryCast$kotlin_stdlib(element);
    }
}
