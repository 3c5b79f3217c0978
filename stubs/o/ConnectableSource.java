// Thin class: RxJava 2's ConnectableObservable (io.reactivex.observables.ConnectableObservable) under the release's
// name o.ConnectableSource: connect takes the connection's consumer as an o.ValueConsumer, for o.TimedDebounce.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

public abstract class ConnectableSource<T> extends ConnectableObservable<T> {
    public abstract void connect(ValueConsumer<? super ResourceHandle> connection);

    @Override
    public final void connect(final Consumer<? super Disposable> connection) {
        connect((ValueConsumer<ResourceHandle>) connection::accept);
    }
}
