/*
 * Bounded lock-free ring buffer whose capacity is a power of two. Head, tail and the frozen and
 * closed flags share one long that is changed only by compare-and-set. addLast and
 * removeFirstOrNull first claim an index by moving tail or head, and then write or clear the array
 * slot. Once a queue is frozen, callers move on to next(), which builds a copy of twice the
 * capacity in which Placeholder entries stand for slots that were claimed but not yet written;
 * placeIntoNext later fills them. singleOp drops the slot-cleared check in addLast and sends a
 * removal whose CAS failed down the slow path.
 */
package app;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.CLParsingException;
import o.setTransitionProperties;

public final class LockFreeQueueCore<E> {
    public static final Ops OPS = new Ops(null);
    /**
     * Returned by removeFirstOrNull when the queue is frozen, so callers can tell it apart from
     * null, which means empty.
     */
    public static final setTransitionProperties REMOVE_FROZEN = new setTransitionProperties("REMOVE_FROZEN");
    private static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueueCore.class, Object.class, "_next");
    private static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeQueueCore.class, "_state");
    private final int capacity;
    /**
     * For example, capacity 8 gives mask 7, so index 9 maps to slot 1.
     */
    private final int mask;
    private final boolean singleOp;
    private volatile Object _next;
    // Packed state: head in bits 0-29, tail in bits 30-59, frozen flag in bit 60, closed flag in bit 61.
    private volatile long _state;
    private AtomicReferenceArray array;

    public LockFreeQueueCore(int capacity, boolean singleOp) {
        this.capacity = capacity;
        this.singleOp = singleOp;
        this.mask = capacity - 1;
        this._next = null;
        this._state = 0L;
        this.array = new AtomicReferenceArray(this.capacity);
        // The mask must fit in the 30-bit index fields. The second check needs a power of two: 8 &
        // 7 is 0 and passes, while 6 & 5 is 4 and throws.
        if (!(this.mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!((capacity & this.mask) == 0)) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final boolean isEmpty() {
        long state = this._state;
        // Compares the raw 30-bit head and tail fields, not the masked slot positions.
        return ((int) ((1073741823 & state) >> 0)) == ((int) ((state & 1152921503533105152L) >> 30));
    }

    public static final class Ops {
        private Ops() {
        }

        public Ops(DefaultConstructorMarker marker) {
            this();
        }

        public final long updateHead(long state, int head) {
            // The head must already be inside 30 bits or it would overflow into the tail field, so
            // callers mask it with 1073741823 first.
            return clearBits(state, 1073741823L) | ((long) head << 0);
        }

        public final long updateTail(long state, int tail) {
            return clearBits(state, 1152921503533105152L) | ((long) tail << 30);
        }

        public final long clearBits(long state, long bits) {
            return state & (~bits);
        }

        public final int stateCode(long state) {
            // The closed flag wins, so a queue that is both closed and frozen reports 2.
            return (2305843009213693952L & state) != 0 ? 2 : 1;
        }
    }

    public final int size() {
        long state = this._state;
        // Masking the difference handles wraparound: tail 2 and head 1073741822 give -1073741820,
        // which masks to 4.
        return 1073741823 & (((int) ((1152921503533105152L & state) >> 30)) - ((int) ((state & 1073741823) >> 0)));
    }

    // Returns 0 when the element was added, 1 when the queue is full or frozen, 2 when it is closed.
    public final int addLast(E e) {
        while (true) {
            long state = this._state;
            if ((3458764513820540928L & state) != 0) {
                return OPS.stateCode(state);
            }
            Ops ops = OPS;
            int head = (int) ((1073741823 & state) >> 0);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // Leaves one slot spare: with capacity 8, head 0 and tail 6, (6 + 2) & 7 is 0, so a
            // queue already holding 6 elements counts as full.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // Outside singleOp, a non-null slot means a consumer has moved head past it but has
            // not yet cleared it.
            if (this.singleOp || this.array.get(tail & mask) == null) {
                if (STATE_UPDATER.compareAndSet(this, state, ops.updateTail(state, (tail + 1) & 1073741823))) {
                    // The element is written only after the tail is claimed. Until then a consumer
                    // sees null there and either spins or, in singleOp, reports empty.
                    this.array.set(tail & mask, e);
                    LockFreeQueueCore<E> core = this;
                    // If a freeze happened in the meantime, the copy may hold a Placeholder for
                    // this index. The element is written there and the loop follows each later
                    // copy; null means the element was already copied.
                    while ((core._state & 1152921504606846976L) != 0) {
                        core = core.next().placeIntoNext(tail, e);
                        if (core == null) {
                            return 0;
                        }
                    }
                    return 0;
                }
            } else {
                int capacity = this.capacity;
                // The slot is still occupied, so the call gives up with 1 when capacity is below
                // 1024 or the queue is more than half full, and retries otherwise; for example,
                // capacity 2048 holding 1500 elements gives up.
                if (capacity < 1024 || ((tail - head) & 1073741823) > (capacity >> 1)) {
                    break;
                }
            }
        }
        return 1;
    }

    private final LockFreeQueueCore<E> placeIntoNext(int index, E e) {
        Object element = this.array.get(index & this.mask);
        // Replaces only a Placeholder carrying this exact index. Anything else means the real
        // element is already there.
        if (!(element instanceof Placeholder) || ((Placeholder) element).index != index) {
            return null;
        }
        this.array.set(index & this.mask, e);
        return this;
    }

    private final LockFreeQueueCore<E> removeSlowPath(int oldHead, int newHead) {
        long state;
        Ops ops;
        int head;
        do {
            state = this._state;
            ops = OPS;
            head = (int) ((state & 1073741823) >> 0);
            // The head assertion runs only when CLParsingException.onMessageChannelReady returns
            // true.
            if (CLParsingException.onMessageChannelReady()) {
                if (!(head == oldHead)) {
                    throw new AssertionError();
                }
            }
            if ((state & 1152921504606846976L) != 0) {
                // A frozen queue hands the caller the copy, and the caller repeats the head update
                // there.
                return next();
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, ops.updateHead(state, newHead)));
        // Clears the old slot after the head moves, then returns null to end the caller's loop.
        this.array.set(this.mask & head, null);
        return null;
    }

    public final Object removeFirstOrNull() {
        int head;
        Object element;
        while (true) {
            long state = this._state;
            if ((state & 1152921504606846976L) != 0) {
                return REMOVE_FROZEN;
            }
            Ops ops = OPS;
            head = (int) ((1073741823 & state) >> 0);
            int mask = this.mask;
            // Compares masked positions here, unlike isEmpty, which compares the raw fields.
            if ((((int) ((1152921503533105152L & state) >> 30)) & mask) == (mask & head)) {
                return null;
            }
            element = this.array.get(head & mask);
            if (element != null) {
                if (element instanceof Placeholder) {
                    // A Placeholder at the head is a claimed but unwritten element, so the queue
                    // reports empty.
                    return null;
                }
                if (STATE_UPDATER.compareAndSet(this, state, ops.updateHead(state, (head + 1) & 1073741823))) {
                    // Clearing the slot lets addLast's null check outside singleOp see it as free
                    // again.
                    this.array.set(head & this.mask, null);
                    return element;
                } else if (this.singleOp) {
                    // In singleOp a failed CAS leaves the loop and hands the element already read
                    // to the slow path, which retries the head update.
                    break;
                }
            } else if (this.singleOp) {
                // Outside singleOp a null slot means a producer has claimed it but not yet
                // written, so the loop spins until the write lands.
                return null;
            }
        }
        LockFreeQueueCore<E> core = this;
        do {
            // Follows the chain of copies until one head update succeeds.
            core = core.removeSlowPath(head, (head + 1) & 1073741823);
        } while (core != null);
        return element;
    }

    public final LockFreeQueueCore<E> next() {
        // Freezing first stops any further head or tail change on this queue before it is copied.
        return getNext(markFrozen());
    }

    // Copies the pending elements into a queue of twice the capacity; placeholders mark slots not filled yet.
    private final LockFreeQueueCore<E> allocateNext(long state) {
        LockFreeQueueCore<E> nextCore = new LockFreeQueueCore<>(this.capacity * 2, this.singleOp);
        int head = (int) ((state & 1073741823) >> 0);
        int tail = (int) ((1152921503533105152L & state) >> 30);
        while (true) {
            int mask = this.mask;
            if ((head & mask) != (mask & tail)) {
                Object element = this.array.get(head & mask);
                if (element == null) {
                    element = new Placeholder(head);
                }
                int nextMask = nextCore.mask;
                // Indices are masked again with the larger mask, so index 9 goes from slot 1 under
                // mask 7 to slot 9 under mask 15.
                nextCore.array.set(head & nextMask, element);
                head++;
            } else {
                // The copy keeps head, tail and the closed flag and clears only the frozen flag.
                nextCore._state = OPS.clearBits(state, 1152921504606846976L);
                return nextCore;
            }
        }
    }

    public static final class Placeholder {
        public final int index;

        public Placeholder(int index) {
            this.index = index;
        }
    }

    private final long markFrozen() {
        long state;
        long frozenState;
        do {
            state = this._state;
            if ((state & 1152921504606846976L) != 0) {
                // Already frozen, so the current state is returned unchanged.
                return state;
            }
            frozenState = 1152921504606846976L | state;
        } while (!STATE_UPDATER.compareAndSet(this, state, frozenState));
        return frozenState;
    }

    private final LockFreeQueueCore<E> getNext(long state) {
        while (true) {
            LockFreeQueueCore<E> nextCore = (LockFreeQueueCore<E>) this._next;
            if (nextCore != null) {
                return nextCore;
            }
            // Several threads may each build a copy, but only one CAS wins; the losing copies are
            // dropped and the loop returns the winner.
            NEXT_UPDATER.compareAndSet(this, null, allocateNext(state));
        }
    }

    /**
     * Returns true when the queue is already closed or this call closes it, and false when it is
     * frozen, leaving the flag unset.
     */
    public final boolean close() {
        long state;
        do {
            state = this._state;
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((1152921504606846976L & state) != 0) {
                return false;
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, state | 2305843009213693952L));
        return true;
    }
}
