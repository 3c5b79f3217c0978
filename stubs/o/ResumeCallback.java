// Thin class: Kotlin's Continuation (kotlin.coroutines.Continuation) under the protected name o.ResumeCallback, for o.EmptyContinuation.
package o;

public interface ResumeCallback<T> extends kotlin.coroutines.Continuation<T> {
}
