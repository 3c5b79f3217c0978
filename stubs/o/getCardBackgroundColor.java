// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver) under the protected name
// o.getCardBackgroundColor, for o.ObservableWrapper (MaybeToObservable): ICustomTabsCallback is onSuccess, and the
// subscription comes as an o.CardViewApi17Impl.
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface getCardBackgroundColor<T> extends MaybeObserver<T> {
    void onSubscribe(CardViewApi17Impl disposable);

    void ICustomTabsCallback(T value);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }

    @Override
    default void onSuccess(T value) {
        ICustomTabsCallback(value);
    }
}
