// Thin class: RxJava 2's SpscLinkedArrayQueue (io.reactivex.internal.queue.SpscLinkedArrayQueue, final: holds one)
// under the release's name app.BufferQueue, the buffer of app.BlockingSourceIterable's iterator.
package app;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

final class BufferQueue<T> {
    private final SpscLinkedArrayQueue<T> queue;

    BufferQueue(int bufferSize) {
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    boolean offer(T value) {
        return queue.offer(value);
    }

    T poll() {
        return queue.poll();
    }

    boolean isEmpty() {
        return queue.isEmpty();
    }
}
