/*
 * Lock-free holder that keeps its contents in a replaceable State behind one volatile field. add,
 * poll and close retry in a loop, and whenever the current State cannot serve a call, they install
 * cur.next() by compare-and-set and try again on whichever State is then current.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeHolder<E> {

    private static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                    LockFreeHolder.class, Object.class, "_cur");

    private volatile Object _cur;

    public LockFreeHolder(boolean singleProducer) {
        this._cur = new State<>(8, singleProducer);
    }

    public final int size() {
        State<E> cur = (State<E>) _cur;
        return cur.size();
    }

    public final void close() {
        while (true) {
            State<E> cur = (State<E>) _cur;
            if (cur.isClosed()) return;
            final State<E> next = cur.next();
            // A failed compare-and-set means another thread already replaced the State, so the
            // loop just rereads _cur.
            STATE_UPDATER.compareAndSet(this, cur, next);
        }
    }

    public final boolean add(E element) {
        while (true) {
            State<E> cur = (State<E>) _cur;
            // Result 0 means stored, 1 means this State must be replaced before a retry, and 2
            // means the element is refused.
            switch (cur.tryAdd(element)) {
                case 0:
                    return true;
                case 1:
                    final State<E> next = cur.next();
                    STATE_UPDATER.compareAndSet(this, cur, next);
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final E poll() {
        while (true) {
            State<E> cur = (State<E>) _cur;
            final Object result = cur.tryPoll();
            if (result != State.EMPTY) {
                return (E) result;
            }
            final State<E> next = cur.next();
            STATE_UPDATER.compareAndSet(this, cur, next);
        }
    }

}
