// Stands in for RxJava 2's AbstractObservableWithUpstream under the app's name in this package; o.UpstreamObservable holds the members.
package app;

import io.reactivex.ObservableSource;

public abstract class UpstreamObservable<T, U> extends o.UpstreamObservable<T, U> {

    protected UpstreamObservable(ObservableSource<T> source) {
        super(source);
    }
}
