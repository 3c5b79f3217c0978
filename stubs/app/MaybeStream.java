// Stands in for RxJava 2's Maybe (io.reactivex.Maybe) under the release's name app.MaybeStream: a real Maybe whose
// subscribeActual is the app's, over app.MaybeConsumer.
package app;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class MaybeStream<T> extends Maybe<T> implements MaybeProducer<T> {

    protected abstract void subscribeActual(MaybeConsumer<? super T> observer);

    /**
     * Final here, unlike Maybe's abstract one: subclasses implement the MaybeConsumer overload,
     * and other observers get wrapped.
     */
    @Override
    protected final void subscribeActual(MaybeObserver<? super T> observer) {
        if (observer instanceof MaybeConsumer) {
            subscribeActual((MaybeConsumer<? super T>) observer);
            return;
        }
        subscribeActual(new MaybeConsumer<T>() {
            @Override
            public void onSubscribe(DisposableHandle disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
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
