// Thin class: Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's name
// o.SuspendCallback, for o.Task.
package o;

public interface SuspendCallback<T> extends kotlin.coroutines.Continuation<T> {
}
