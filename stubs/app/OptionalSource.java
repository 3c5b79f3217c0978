// Stands in for RxJava 2's MaybeSource (io.reactivex.MaybeSource) under the release's name app.OptionalSource, for
// app.ObservableWithOther: subscribe takes an app.OptionalObserver and hands it on as a MaybeObserver.
package app;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import o.CardViewApi17Impl;

public interface OptionalSource<T> extends MaybeSource<T> {
    default void subscribe(final OptionalObserver<? super T> observer) {
        subscribe(new MaybeObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(CardViewApi17Impl.of(d));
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
