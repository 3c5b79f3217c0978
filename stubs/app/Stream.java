// Thin class: RxJava 2's Observable (io.reactivex.Observable) under the release's name app.Stream: subscribeActual
// takes the observer as an app.StreamObserver (app.FlatMapMaybeToStream, app.UpstreamStream).
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class Stream<T> extends Observable<T> {
    protected abstract void subscribeActual(StreamObserver<? super T> observer);

    @Override
    protected final void subscribeActual(final Observer<? super T> observer) {
        if (observer instanceof StreamObserver) {
            subscribeActual((StreamObserver<? super T>) observer);
            return;
        }
        // Unlike RxJava's Observable, where subscribeActual gets the Observer exactly as passed,
        // an observer that is not an app.StreamObserver is wrapped here in one that forwards each
        // event.
        subscribeActual(new StreamObserver<T>() {
            @Override
            public void onSubscribe(StreamDisposable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
