// Stands in for kotlinx.coroutines' LockFreeTaskQueueCore (internal and final there: holds one) under the protected
// name o.State, for o.LockFreeHolder (LockFreeTaskQueue): tryAdd is addLast, tryPoll removeFirstOrNull (EMPTY is
// REMOVE_FROZEN), isClosed is close (true once closed), next hands on and wraps the next core.
package o;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

final class State<E> {
    static final Object EMPTY = LockFreeTaskQueueCore.REMOVE_FROZEN;
    private final LockFreeTaskQueueCore<E> core;

    State(int capacity, boolean singleConsumer) {
        this(new LockFreeTaskQueueCore<>(capacity, singleConsumer));
    }

    private State(LockFreeTaskQueueCore<E> core) {
        this.core = core;
    }

    int size() {
        return core.getSize();
    }

    boolean isClosed() {
        return core.close();
    }

    State<E> next() {
        return new State<>(core.next());
    }

    int tryAdd(E element) {
        return core.addLast(element);
    }

    Object tryPoll() {
        return core.removeFirstOrNull();
    }
}
