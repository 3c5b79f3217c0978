// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the app's name.
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Adapts RxJava 2's Observer to the app's type: a plain Disposable given to onSubscribe is wrapped
 * as CardViewApi17Impl before the abstract overload receives it.
 */
public interface setCardBackgroundColor<T> extends Observer<T> {

    void onSubscribe(CardViewApi17Impl disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }

    /** Real Observers become setCardBackgroundColor values. */
    static <T> setCardBackgroundColor<T> of(Observer<T> observer) {
        if (observer instanceof setCardBackgroundColor) {
            return (setCardBackgroundColor<T>) observer;
        }
        return new setCardBackgroundColor<T>() {
            @Override
            public void onSubscribe(CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(T t) {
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
