// Thin class: RxJava 2's SpscLinkedArrayQueue (io.reactivex.internal.queue.SpscLinkedArrayQueue, final: holds one)
// under the release's name app.LinkedArrayQueue, for app.ObservableWithOther.
package app;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

public final class LinkedArrayQueue<T> implements ItemQueue<T> {
    private final SpscLinkedArrayQueue<T> queue;

    public LinkedArrayQueue(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public boolean offer(T value) {
        return queue.offer(value);
    }

    @Override
    public T poll() {
        return queue.poll();
    }
}
