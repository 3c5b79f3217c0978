// Stands in for RxJava 2's SpscLinkedArrayQueue (io.reactivex.internal.queue.SpscLinkedArrayQueue, final: holds one)
// under the release's protected name o.Pools$Pool: onNavigationEvent is offer, ICustomTabsCallback poll,
// onMessageChannelReady clear, extraCallbackWithResult isEmpty (o.SequenceEqual's queues; an o.setCornerRadius).
package o;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public final class Pools$Pool<T> implements setCornerRadius<T> {
    private final SpscLinkedArrayQueue<T> queue;

    public Pools$Pool(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    /** offer */
    public boolean onNavigationEvent(T value) {
        return queue.offer(value);
    }

    /** poll */
    public T ICustomTabsCallback() {
        return queue.poll();
    }

    /** isEmpty */
    public boolean extraCallbackWithResult() {
        return queue.isEmpty();
    }

    /** clear */
    public void onMessageChannelReady() {
        queue.clear();
    }
}
