// Stands in for RxJava 2's ObservableEmitter (io.reactivex.ObservableEmitter: setDisposable) under the release's
// name app.Emitter, which app.ObservableCreate hands to its source as the source's Observer: the Disposable that
// the source hands on subscribing is the one the emitter holds (setDisposable).
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface Emitter<T> extends Observer<T> {

    void setDisposable(Disposable disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        setDisposable(disposable);
    }
}
