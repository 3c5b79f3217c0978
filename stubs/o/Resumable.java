// Stands in for Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's
// name o.Resumable: o.getValueAttributes under another name.
package o;

public interface Resumable<T> extends getValueAttributes<T> {
}
