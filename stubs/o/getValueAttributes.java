// Stands in for Kotlin's coroutine continuation (kotlin.coroutines.Continuation: getContext, resumeWith)
// under the release's protected name o.getValueAttributes; o.Resumable and app.Resumable extend it.
package o;

public interface getValueAttributes<T> extends kotlin.coroutines.Continuation<T> {
}
