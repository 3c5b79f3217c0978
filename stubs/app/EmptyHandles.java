// Stands in for RxJava 2's EmptyDisposable.complete (io.reactivex.internal.disposables.EmptyDisposable) under the
// release's name app.EmptyHandles, for app.TakeObservable: hands on to the served one.
package app;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyHandles {

    private EmptyHandles() {
    }

    public static void complete(Observer<?> observer) {
        EmptyDisposable.complete(observer);
    }
}
