// Stands in for RxJava 2's EmptyDisposable.error (io.reactivex.internal.disposables.EmptyDisposable) under the release's
// name app.ErrorEmitter, for an app.ResultObserver: an empty subscription, then the error.
package app;

import io.reactivex.internal.disposables.EmptyDisposable;
import o.CardViewApi17Impl;

public final class ErrorEmitter {

    private ErrorEmitter() {
    }

    public static void emitError(Throwable error, ResultObserver<?> observer) {
        observer.onSubscribe(CardViewApi17Impl.of(EmptyDisposable.INSTANCE));
        observer.onError(error);
    }
}
