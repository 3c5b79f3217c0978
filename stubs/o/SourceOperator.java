// Thin class: RxJava 2's AbstractObservableWithUpstream (not public in RxJava: called members only) under the protected
// name o.SourceOperator, an Observable over its source, for o.DoOnNextOperator (ObservableDoOnEach's onNext part).
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class SourceOperator<T, U> extends Observable<U> {
    /** The upstream source. */
    protected final ObservableSource<T> source;

    protected SourceOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
