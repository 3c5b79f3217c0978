// Thin class: RxJava 2's BasicIntQueueSubscription (io.reactivex.internal.subscriptions: an AtomicInteger that is a
// QueueSubscription) under the release's name o.setType, for o.FlowableOnBackpressureBuffer: its members stand under
// the release's names (onMessageChannelReady(int) requestFusion, ICustomTabsCallback poll, onMessageChannelReady()
// clear, extraCallbackWithResult isEmpty; request and cancel as o.getScene's), offer is not supported.
package o;

import io.reactivex.internal.fuseable.QueueSubscription;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class setType<T> extends AtomicInteger implements QueueSubscription<T>, getScene {
    private static final long serialVersionUID = -6671519529404341862L;

    public abstract int onMessageChannelReady(int mode);

    public abstract T ICustomTabsCallback() throws Exception;

    public abstract void onMessageChannelReady();

    public abstract boolean extraCallbackWithResult();

    @Override
    public final int requestFusion(int mode) {
        return onMessageChannelReady(mode);
    }

    @Override
    public final T poll() throws Exception {
        return ICustomTabsCallback();
    }

    @Override
    public final void clear() {
        onMessageChannelReady();
    }

    @Override
    public final boolean isEmpty() {
        return extraCallbackWithResult();
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T first, T second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
