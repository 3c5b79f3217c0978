// Thin class: RxJava 2's ResettableConnectable (io.reactivex.internal.disposables) under the release's name
// core.ResettableSource (the connection as an o.CardViewApi17Impl), for core.PublishObservable.
package core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ResettableConnectable;
import o.CardViewApi17Impl;

public interface ResettableSource extends ResettableConnectable {
    void resetIf(CardViewApi17Impl connection);

    @Override
    default void resetIf(Disposable connection) {
        resetIf(CardViewApi17Impl.of(connection));
    }
}
