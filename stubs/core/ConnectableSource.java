// Thin class: RxJava 2's ConnectableObservable (io.reactivex.observables.ConnectableObservable) under the release's
// name core.ConnectableSource: connect takes the connection's consumer as an o.ValueConsumer of o.CardViewApi17Impl
// and subscribeActual the observer as an app.StreamObserver, for core.PublishObservable.
package core;

import app.StreamDisposable;
import app.StreamObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;
import o.CardViewApi17Impl;
import o.ValueConsumer;

public abstract class ConnectableSource<T> extends ConnectableObservable<T> {
    public abstract void connect(ValueConsumer<? super CardViewApi17Impl> connection);

    protected abstract void subscribeActual(StreamObserver<? super T> observer);

    /**
     * ConnectableObservable leaves connect(Consumer) abstract; here it is final and passes the
     * consumer on to the ValueConsumer form, which subclasses implement instead.
     */
    @Override
    public final void connect(final Consumer<? super Disposable> connection) {
        connect((ValueConsumer<CardViewApi17Impl>) connection::accept);
    }

    /**
     * Final here, unlike Observable's abstract subscribeActual: subclasses implement the
     * StreamObserver form, and a plain Observer reaches it wrapped.
     */
    @Override
    protected final void subscribeActual(final Observer<? super T> observer) {
        if (observer instanceof StreamObserver) {
            subscribeActual((StreamObserver<? super T>) observer);
            return;
        }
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
