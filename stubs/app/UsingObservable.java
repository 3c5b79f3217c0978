// Stands in for RxJava 2's ObservableCollect (io.reactivex.internal.operators.observable, final there: holds one) under
// the release's name app.UsingObservable: collects the source's items into the supplied resource and emits it.
package app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.operators.observable.ObservableCollect;
import java.util.concurrent.Callable;

public final class UsingObservable<T, U> extends Observable<U> {
    private final ObservableCollect<T, U> real;

    public UsingObservable(ObservableSource<T> source, Callable<? extends U> resourceSupplier, BiConsumer<? super U, ? super T> collector) {
        this.real = new ObservableCollect<>(source, resourceSupplier, collector);
    }

    @Override
    protected void subscribeActual(Observer<? super U> observer) {
        real.subscribe(observer);
    }
}
