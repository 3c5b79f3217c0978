// Stands in, under the release's name o.CoroutineEnvironment, for Kotlin's kotlin.coroutines.CoroutineContext
// (o.CoroutineCallback, Kotlin's Continuation, hands it out).
package o;

public interface CoroutineEnvironment extends kotlin.coroutines.CoroutineContext {
}
