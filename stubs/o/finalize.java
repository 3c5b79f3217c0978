// Stands in for RxJava 2's ObservableIgnoreElements (io.reactivex.internal.operators.observable) under the release's
// name o.finalize: the Observable that o.fireCancellationListeners (ObservableIgnoreElementsCompletable) fuses to.
package o;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;

public final class finalize<T> extends getContentPaddingTop<T> {
    private final ObservableIgnoreElements<T> real;

    public finalize(ObservableSource<T> source) {
        this.real = new ObservableIgnoreElements<>(source);
    }

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
        real.subscribe(observer);
    }
}
