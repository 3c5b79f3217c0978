// Stands in for RxJava 2's EmptyDisposable (io.reactivex.internal.disposables) under the release's name
// app.EmptyDisposableHandle: the empty, always disposed handle that a worker gives when it takes no task.
package app;

public enum EmptyDisposableHandle implements o.CardViewApi17Impl {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
