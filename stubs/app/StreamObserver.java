// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name: the subscription comes as app.StreamDisposable.
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface StreamObserver<T> extends Observer<T> {

    /** Each implementer overrides this form, the o.CardViewApi17Impl one or the app.DisposableHandle one; each hands on to the next. */
    default void onSubscribe(app.StreamDisposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }

    /** The subscription as o.CardViewApi17Impl, as core.PublishObservable's publisher takes it. */
    default void onSubscribe(o.CardViewApi17Impl disposable) {
        onSubscribe((app.DisposableHandle) disposable);
    }

    /** The subscription as app.DisposableHandle, as app.BlockingSourceIterable's iterator takes it. */
    default void onSubscribe(app.DisposableHandle disposable) {
        onSubscribe((app.StreamDisposable) o.CardViewApi17Impl.of(disposable));
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}
