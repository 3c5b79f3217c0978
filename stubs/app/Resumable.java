// Stands in for Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's
// name app.Resumable.
package app;

public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {

    /** getContext(), as the release's app.ExecutionContext */
    @Override
    ExecutionContext getContext();
}
