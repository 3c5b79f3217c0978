/*
 * Caches every item from an upstream source and replays the full sequence to each subscriber,
 * whenever that subscriber arrives. Items are appended to a linked chain of fixed-size Buffer
 * arrays; the first subscription connects to the upstream, and every subscriber starts reading
 * from head. Each ReplayObserver keeps its own node, offset and index, and replay drains from that
 * position up to the shared volatile size, then delivers the terminal signal once it has caught up
 * after done. The observer list is a copy-on-write array updated by compare-and-set and swapped to
 * TERMINATED on completion or error.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObservable<T> extends UpstreamObservable<T, T> implements ItemObserver<T> {

    final AtomicBoolean connected;
    /**
     * EMPTY and TERMINATED are both empty but distinct arrays compared by identity: add stops only
     * on TERMINATED, while remove treats any zero-length array as nothing to remove.
     */
    static final ReplayObserver[] EMPTY = new ReplayObserver[0];
    static final ReplayObserver[] TERMINATED = new ReplayObserver[0];
    final int bufferSize;
    final AtomicReference<ReplayObserver<T>[]> observers;
    /**
     * Number of slots used in tail; only onNext changes it.
     */
    int tailIndex;
    /**
     * Count of items stored so far; it is incremented after the item is written, so a reader that
     * sees size n can read the first n items.
     */
    volatile long size;
    final Buffer<T> head;
    Buffer<T> tail;
    volatile boolean done;

    Throwable error;

    public ReplayObservable(SubscribableSource<T> observableSource, int bufferSize) {
        super(observableSource);
        this.bufferSize = bufferSize;
        connected = new AtomicBoolean();
        head = new Buffer<>(bufferSize);
        tail = head;
        observers = new AtomicReference<>(EMPTY);
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
    }

    @Override
    protected void subscribeActual(ItemObserver<? super T> observer) {
        ReplayObserver replayObserver = new ReplayObserver<>(observer, this);
        // onSubscribe runs before add, so the downstream holds its dispose handle before any item
        // can reach it.
        observer.onSubscribe(replayObserver);
        add(replayObserver);
        // The first subscriber connects to the upstream; later ones replay the buffer.
        if (!connected.get() && connected.compareAndSet(false, true)) {
            // add has already run, so items the upstream emits while being subscribed reach this
            // first observer through onNext.
            source.subscribe(this);
        } else {
            // After termination add is refused, yet this call still delivers the whole buffer and
            // then the terminal signal.
            replay(replayObserver);
        }
    }

    void add(ReplayObserver<T> replayStream) {
        ReplayObserver[] observers1;
        ReplayObserver[] newArray;
        do {
            observers1 = this.observers.get();
            if (observers1 == TERMINATED) {
                return;
            }
            int length = observers1.length;
            newArray = new ReplayObserver[length + 1];
            System.arraycopy(observers1, 0, newArray, 0, length);
            newArray[length] = replayStream;
        } while (!observers.compareAndSet(observers1, newArray));
    }

    void remove(ReplayObserver<T> replayStream) {
        ReplayObserver[] oldArray;
        ReplayObserver[] newArray;
        do {
            oldArray = observers.get();
            int oldIndex = oldArray.length;
            if (oldIndex == 0) {
                return;
            }
            int found = -1;
            for (int t = 0; t < oldIndex; t++) {
                if (oldArray[t] == replayStream) {
                    found = t;
                    break;
                }
            }
            if (found < 0) {
                return;
            }
            if (oldIndex == 1) {
                newArray = EMPTY;
            } else {
                newArray = new ReplayObserver[oldIndex - 1];
                System.arraycopy(oldArray, 0, newArray, 0, found);
                System.arraycopy(oldArray, found + 1, newArray, found, oldIndex - found - 1);
            }
        } while (!observers.compareAndSet(oldArray, newArray));
    }

    // Drains buffered items to the observer; only one drain runs per observer at a time.
    void replay(ReplayObserver<T> observer) {
        // The AtomicInteger acts as a work counter: a call made while a drain is running only
        // increments it, and the running drain loops again.
        if (observer.getAndIncrement() != 0) {
            return;
        }
        long index = observer.index;
        int offset = observer.offset;
        Buffer node = observer.node;
        ItemObserver<? super T> downstream = observer.downstream;
        int size = bufferSize;
        int missed = 1;
        while (!observer.cancelled) {
            // done is read before size: the terminal callbacks set done after the last size
            // increment, so once done is seen and index equals size, nothing is left to emit.
            boolean isLastBuffer = done;
            boolean caughtUp = this.size == index;
            if (!isLastBuffer || !caughtUp) {
                if (!caughtUp) {
                    // Example with bufferSize 4: at offset 4 and index 4 with size 5, the drain
                    // moves to node.next, emits values[0] and ends at offset 1 and index 5.
                    if (offset == size) {
                        node = node.next;
                        offset = 0;
                    }
                    downstream.onNext((T) node.values[offset]);
                    ++offset;
                    ++index;
                } else {
                    // The position is saved before missed is released, so the next drain resumes
                    // here; if more calls arrived in the meantime, the counter stays above zero
                    // and the loop runs again.
                    observer.index = index;
                    observer.offset = offset;
                    observer.node = node;
                    missed = observer.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            } else {
                // Dropping the node reference stops this observer from holding the buffer chain
                // after it has terminated.
                observer.node = null;
                Throwable ex = error;
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                return;
            }
        }
        // The reference is released the same way when the loop exits through cancellation.
        observer.node = null;
    }

    @Override
    public void onNext(T t) {
        int i = tailIndex;
        // Example with bufferSize 4: the fifth item finds tailIndex at 4, so a new Buffer is
        // linked after tail, stores the item in slot 0, and tailIndex becomes 1.
        if (i == bufferSize) {
            Buffer<T> b = new Buffer<>(bufferSize);
            b.values[0] = t;
            tailIndex = 1;
            tail.next = b;
            tail = b;
        } else {
            tail.values[i] = t;
            tailIndex = i + 1;
        }
        ++size;
        for (ReplayObserver rs : observers.get()) {
            replay(rs);
        }
    }

    @Override
    public void onError(Throwable e) {
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        error = e;
        done = true;
        // getAndSet hands out the final observer list and makes later add calls return without
        // storing anything.
        for (ReplayObserver rs : observers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        for (ReplayObserver rs : observers.getAndSet(TERMINATED)) {
            replay(rs);
        }
    }

    static final class ReplayObserver<T>
            extends AtomicInteger
            implements SubscriptionHandle {
        private static final long serialVersionUID = 6770240836423125754L;
        final ItemObserver<? super T> downstream;
        final ReplayObservable<T> parent;
        Buffer<T> node;
        int offset;
        long index;
        volatile boolean cancelled;

        ReplayObserver(ItemObserver<? super T> child, ReplayObservable<T> parent) {
            this.downstream = child;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            // After cancellation the drain loop exits on its next check, and remove takes this
            // observer out of the list that onNext walks.
            if (!cancelled) {
                cancelled = true;
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    static final class Buffer<T> {
        final T[] values;
        /**
         * Declared volatile so that a drain on another thread sees a buffer linked by onNext.
         */
        volatile Buffer<T> next;

        Buffer(int size) {
            values = (T[]) new Object[size];
        }
    }
}
