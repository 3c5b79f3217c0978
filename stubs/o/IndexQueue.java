// Stands in for ExoPlayer's IntArrayQueue (com.google.android.exoplayer2.mediacodec; package-private, so not
// reachable) under the release's name o.IndexQueue: a first-in first-out queue of ints.
package o;

import java.util.ArrayDeque;

final class IndexQueue {
    private final ArrayDeque<Integer> queue = new ArrayDeque<>();

    void add(int value) {
        queue.addLast(value);
    }

    /** Throws NoSuchElementException when the queue is empty. */
    int remove() {
        return queue.removeFirst();
    }

    boolean isEmpty() {
        return queue.isEmpty();
    }

    void clear() {
        queue.clear();
    }
}
