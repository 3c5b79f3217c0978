// Thin class: RxJava 2's SpscArrayQueue (io.reactivex.internal.queue.SpscArrayQueue, final: holds one) under the
// release's name o.Pools, an o.setCornerRadius, for o.FlowableOnBackpressureBuffer.
package o;

import io.reactivex.internal.queue.SpscArrayQueue;

public final class Pools<T> implements setCornerRadius<T> {
    private final SpscArrayQueue<T> queue;

    public Pools(int capacity) {
        this.queue = new SpscArrayQueue<>(capacity);
    }

    @Override
    public boolean onNavigationEvent(T value) {
        return queue.offer(value);
    }

    @Override
    public T ICustomTabsCallback() {
        return queue.poll();
    }

    @Override
    public boolean extraCallbackWithResult() {
        return queue.isEmpty();
    }

    @Override
    public void onMessageChannelReady() {
        queue.clear();
    }
}
