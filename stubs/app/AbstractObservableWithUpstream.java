// Stands in for RxJava 2's AbstractObservableWithUpstream (not public in io.reactivex.internal.operators.observable) under its own name; o.UpstreamObservable holds the members.
package app;

import io.reactivex.ObservableSource;

public abstract class AbstractObservableWithUpstream<T, U> extends o.UpstreamObservable<T, U> {

    protected AbstractObservableWithUpstream(ObservableSource<T> source) {
        super(source);
    }
}
