// Thin class: RxJava 2's Observer (io.reactivex.Observer) under the release's name o.getCardBackgroundColor
// (onNext is ICustomTabsCallback, onSubscribe takes an o.CardViewApi17Impl), for o.TimeoutWithFallback.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface getCardBackgroundColor<T> extends Observer<T> {

    void onSubscribe(CardViewApi17Impl disposable);

    /** onNext */
    void ICustomTabsCallback(T t);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }

    @Override
    default void onNext(T t) {
        ICustomTabsCallback(t);
    }

    /** Real Observers become getCardBackgroundColor values. */
    static <T> getCardBackgroundColor<T> of(Observer<T> observer) {
        if (observer == null || observer instanceof getCardBackgroundColor) {
            return (getCardBackgroundColor<T>) observer;
        }
        return new getCardBackgroundColor<T>() {
            @Override
            public void onSubscribe(CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void ICustomTabsCallback(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
