// Stands in for RxJava 2's ObservableSequenceEqual (io.reactivex.internal.operators.observable.ObservableSequenceEqual,
// final: holds one) under the release's protected name o.createRowLowerThan: o.SequenceEqual's fuseToObservable.
package o;

import io.reactivex.ObservableSource;

import io.reactivex.internal.operators.observable.ObservableSequenceEqual;

public final class createRowLowerThan<T> extends getContentPaddingTop<Boolean> {
    private final ObservableSequenceEqual<T> source;

    public createRowLowerThan(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
            getMinWidth<? super T, ? super T> comparer, int bufferSize) {
        this.source = new ObservableSequenceEqual<>(first, second, comparer, bufferSize);
    }

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super Boolean> observer) {
        source.subscribe(observer);
    }
}
