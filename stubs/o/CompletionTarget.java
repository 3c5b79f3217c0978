// Stands in for Kotlin's Continuation (kotlin.coroutines.Continuation) under the release's name o.CompletionTarget,
// the completion that o.SuspendLambdaBase (Kotlin's SuspendLambda) is given.
package o;

public interface CompletionTarget<T> extends kotlin.coroutines.Continuation<T> {
}
