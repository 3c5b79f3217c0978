// Stands in for RxJava 2's AbstractFlowableWithUpstream (package-private in RxJava) under the release's name
// app.UpstreamFlowable: a real Flowable with its upstream `source`.
package app;

import io.reactivex.Flowable;

public abstract class UpstreamFlowable<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    protected UpstreamFlowable(Flowable<T> source) {
        this.source = source;
    }
}
