// Stands in for RxJava 2's AbstractFlowableWithUpstream (io.reactivex.internal.operators.flowable, not public there)
// under the release's name app.UpstreamItemFlow: an app.ItemFlow with its upstream Flowable (for app.MappedItemFlow).
package app;

import io.reactivex.Flowable;

public abstract class UpstreamItemFlow<T, U> extends ItemFlow<U> {
    protected final Flowable<T> source;

    protected UpstreamItemFlow(Flowable<T> source) {
        this.source = source;
    }
}
