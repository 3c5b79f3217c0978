// Stands in for Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's
// name app.Resumable: o.getValueAttributes under another name.
package app;

public interface Resumable<T> extends o.getValueAttributes<T> {

    /** getContext(), as the release's app.ExecutionContext */
    @Override
    ExecutionContext getContext();
}
