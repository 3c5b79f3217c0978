// Thin class: Kotlin's EmptyCoroutineContext (kotlin.coroutines.EmptyCoroutineContext, an object: this holds it) under the
// protected name o.EmptyScope, for o.EmptyContinuation.
package o;

public final class EmptyScope {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyScope() {
    }
}
