// Thin class: Kotlin's CoroutineContext (kotlin.coroutines.CoroutineContext) under the release's name
// o.CoroutineContext; o.EmptyExecutionContext's holder is one too, so served contexts pass as one.
package o;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
