// Thin class: RxJava 2's ResettableConnectable (io.reactivex.internal.disposables) under the release's name
// o.ResettableSource (the connection as an o.ResourceHandle), for o.TimedDebounce.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ResettableConnectable;

public interface ResettableSource extends ResettableConnectable {
    void resetIf(ResourceHandle connection);

    @Override
    default void resetIf(Disposable connection) {
        resetIf((ResourceHandle) CardViewApi17Impl.of(connection));
    }
}
