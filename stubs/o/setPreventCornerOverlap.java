// Stands in for RxJava 2's SingleObserver (io.reactivex.SingleObserver) under the app's name.
package o;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Maps RxJava's SingleObserver callbacks onto renamed methods: onSubscribe wraps the Disposable,
 * onSuccess forwards to ICustomTabsCallback, and of wraps plain observers.
 */
public interface setPreventCornerOverlap<T> extends SingleObserver<T> {

    void onSubscribe(CardViewApi17Impl disposable);

    /** onSuccess under the app's name. */
    void ICustomTabsCallback(T value);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }

    @Override
    default void onSuccess(T value) {
        ICustomTabsCallback(value);
    }

    /** Real SingleObservers become setPreventCornerOverlap values. */
    static <T> setPreventCornerOverlap<T> of(SingleObserver<T> observer) {
        if (observer instanceof setPreventCornerOverlap) {
            return (setPreventCornerOverlap<T>) observer;
        }
        return new setPreventCornerOverlap<T>() {
            @Override
            public void onSubscribe(CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void ICustomTabsCallback(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        };
    }
}
