// Bridge: opens RxJava 2's package-private AbstractObservableWithUpstream (its constructor) to o.ObservableOperator (same
// package as the served class).
package io.reactivex.internal.operators.observable;

import io.reactivex.ObservableSource;

public abstract class AbstractObservableWithUpstreamBridge<T, U> extends AbstractObservableWithUpstream<T, U> {
    protected AbstractObservableWithUpstreamBridge(ObservableSource<T> source) {
        super(source);
    }
}
