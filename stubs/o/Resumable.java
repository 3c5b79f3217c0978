// Stands in for Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's
// name o.Resumable.
package o;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}
