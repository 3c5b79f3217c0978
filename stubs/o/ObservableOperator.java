// Thin class: RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable, package-private
// there: over io.reactivex.internal.operators.observable.AbstractObservableWithUpstreamBridge, which holds the served
// `source`) under the release's name o.ObservableOperator, for o.FlatMapOperator.
package o;

import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.AbstractObservableWithUpstreamBridge;

public abstract class ObservableOperator<T, U> extends AbstractObservableWithUpstreamBridge<T, U> {
    protected ObservableOperator(ObservableSource<T> source) {
        super(source);
    }
}
