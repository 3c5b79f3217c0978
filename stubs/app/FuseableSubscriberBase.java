// Thin class: RxJava 2's BasicFuseableSubscriber (io.reactivex.internal.subscribers) under the release's name
// app.FuseableSubscriberBase, for app.MappedItemFlow: queue and fusionMode are its qs and sourceMode (set as the served
// ones are), requestUpstreamFusion is transitiveBoundaryFusion.
package app;

import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.subscribers.BasicFuseableSubscriber;

public abstract class FuseableSubscriberBase<T, R> extends BasicFuseableSubscriber<T, R> {
    protected QueueSubscription<T> queue;
    protected int fusionMode;

    protected FuseableSubscriberBase(ItemSubscriber<? super R> downstream) {
        super(downstream);
    }

    @Override
    protected boolean beforeDownstream() {
        queue = qs;
        return true;
    }

    protected final int requestUpstreamFusion(int mode) {
        int result = transitiveBoundaryFusion(mode);
        fusionMode = sourceMode;
        return result;
    }
}
