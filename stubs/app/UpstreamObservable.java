// Stands in for RxJava 2's AbstractObservableWithUpstream under the app's name in this package; o.UpstreamObservable holds the members.
// Subclasses override subscribeActual in the form their observer type names (Observer, o.ItemObserver, app.Receiver,
// app.StreamObserver or app.RxObserver); each form hands on to the next.
package app;

import io.reactivex.ObservableSource;

public abstract class UpstreamObservable<T, U> extends o.UpstreamObservable<T, U> {

    protected UpstreamObservable(ObservableSource<T> source) {
        super(source);
    }

    /** subscribeActual with the observer as an app.Receiver, as app.TakeObservable overrides it. */
    protected void subscribeActual(final Receiver<? super U> observer) {
        subscribeActual(new StreamObserver<U>() {
            @Override
            public void onSubscribe(StreamDisposable disposable) {
                observer.onSubscribe(o.CardViewApi17Impl.of(disposable));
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

    /** subscribeActual with the observer as an app.StreamObserver, as app.ObservableWithOther overrides it. */
    protected void subscribeActual(final StreamObserver<? super U> observer) {
        subscribeActual(new RxObserver<U>() {
            @Override
            public void onSubscribe(RxDisposable disposable) {
                observer.onSubscribe(o.CardViewApi17Impl.of(disposable));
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

    /** subscribeActual with the observer as an app.RxObserver, as app.TakeUntilObservable overrides it. */
    protected void subscribeActual(RxObserver<? super U> observer) {
        throw new UnsupportedOperationException("subscribeActual");
    }

    /** Hands the o.ItemObserver form on to the app.Receiver one (and so to the app.StreamObserver one). */
    @Override
    protected void subscribeActual(final o.ItemObserver<? super U> observer) {
        subscribeActual(new Receiver<U>() {
            @Override
            public void onSubscribe(DisposableHandle handle) {
                observer.onSubscribe(handle);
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
