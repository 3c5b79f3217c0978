// Stands in for RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable, not public there) under the app's name.
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class UpstreamObservable<T, U> extends Observable<U> {
    /** The upstream source. */
    protected final ObservableSource<T> source;

    protected UpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
