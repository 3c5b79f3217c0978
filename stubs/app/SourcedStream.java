// Stands in for RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable, not public there)
// under the release's name app.SourcedStream: a real Observable whose subscribeActual takes an app.StreamObserver
// (for app.SizedObservable).
package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class SourcedStream<T, U> extends Observable<U> {
    protected final ObservableSource<T> upstream;

    protected SourcedStream(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }

    protected abstract void subscribeActual(StreamObserver<? super U> observer);

    @Override
    protected final void subscribeActual(final Observer<? super U> observer) {
        if (observer instanceof StreamObserver) {
            subscribeActual((StreamObserver<? super U>) observer);
            return;
        }
        // Unlike RxJava, where subscribeActual gets the Observer exactly as passed, an observer
        // that is not an app.StreamObserver is wrapped here in one that forwards each event.
        subscribeActual(new StreamObserver<U>() {
            @Override
            public void onSubscribe(o.CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(U value) {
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
