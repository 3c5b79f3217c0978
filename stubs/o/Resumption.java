// Stands in for Kotlin's Continuation (kotlin.coroutines.Continuation) under the release's name o.Resumption.
package o;

public interface Resumption<T> extends kotlin.coroutines.Continuation<T> {
}
