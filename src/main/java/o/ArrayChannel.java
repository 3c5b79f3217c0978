/*
 * Bounded channel that keeps sent elements in a circular array guarded by one ReentrantLock and
 * applies an overflow policy once capacity elements are held. Sends go through extraCallback(E):
 * under the lock it checks for closing, reserves a slot or reports overflow, then either writes
 * the element at the tail or hands it straight to a waiting receiver. Receives go through
 * onPostMessage(), which takes the element at head and, if the buffer was full, moves a suspended
 * sender's element into the freed slot. The other side is resumed only after the lock is released.
 */
package o;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlinx.coroutines.internal.UndeliveredElementException;

public class ArrayChannel<E> extends visibility<E> {
    /**
     * Index of the oldest buffered element, kept in range by taking it modulo the current array
     * length.
     */
    private int head;
    private final int capacity;
    private final ConstraintReference$1 onBufferOverflow;
    private final ReentrantLock lock;

    private java.lang.Object[] buffer;
    /**
     * Volatile because extraCallback() and setDefaultImpl() read it without the lock; after
     * construction it is written only under the lock.
     */
    private volatile int size;

    public ArrayChannel(int capacity, ConstraintReference$1 onBufferOverflow, MotionKeyPosition<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        // Rejects any capacity below 1, such as 0.
        if ((capacity < 1 ? 0 : 1) == 0) {
            throw new java.lang.IllegalArgumentException(("ArrayChannel capacity must be at least 1, but " + capacity + " was specified").toString());
        } else {
            this.lock = new ReentrantLock();
            // The array starts small and grows toward capacity: for capacity 20 it holds 8 slots,
            // then extraCallbackWithResult(int) grows it to 16 and finally 20. Unused slots hold
            // the verticalBias.ICustomTabsCallback filler.
            java.lang.Object[] objArr = new java.lang.Object[Math.min(capacity, 8)];
            ArraysKt.fill$default(objArr, verticalBias.ICustomTabsCallback, 0, 0, 6, null);
            this.buffer = objArr;
            this.size = 0;
        }
    }

    @Override
    protected final boolean extraCallback() {
        return this.size == 0;
    }

    @Override
    protected final boolean setDefaultImpl() {
        // Only SUSPEND can report full; DROP_LATEST and DROP_OLDEST channels accept every send by
        // discarding an element instead.
        return this.size == this.capacity && this.onBufferOverflow == ConstraintReference$1.SUSPEND;
    }

    @Override
    public boolean ICustomTabsCallback() {
        // Runs the superclass version under the channel lock so it sees size and buffer
        // consistently with sends and receives.
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return super.ICustomTabsCallback();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected java.lang.Object extraCallback(E e) {
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        suggested<E> receive;
        try {
            int s = this.size;
            Spread<?> closedForSend = getDefaultImpl();
            if (closedForSend != null) {
                return closedForSend;
            }
            // Under capacity this already raises size by one; a non-null result is the overflow
            // outcome and is returned without storing the element.
            setTransitionProperties enqueueResult = extraCallback(s);
            if (enqueueResult != null) {
                return enqueueResult;
            }
            if (s != 0) {
                onMessageChannelReady(s, e);
                return verticalBias.onNavigationEvent;
            }
            setTransitionProperties token;
            do {
                // Only an empty buffer is offered to waiting receivers, since otherwise the
                // element must queue behind those already buffered. Receivers are tried until one
                // yields a token, and a null poll means none is waiting, so the element is
                // buffered.
                receive = ICustomTabsCallback$Stub();
                if (receive == null) {
                    onMessageChannelReady(s, e);
                    return verticalBias.onNavigationEvent;
                }
                if (receive instanceof Spread) {
                    // Undoes the increment made by extraCallback(int), because the element is not
                    // stored when the closed marker comes back.
                    this.size = s;
                    return receive;
                }
                token = receive.onNavigationEvent(e, null);
            } while (token == null);
            if (CLParsingException.onMessageChannelReady() && token != getFloatOrNaN.onNavigationEvent) {
                throw new java.lang.AssertionError();
            }
            // The same undo after a successful hand-off: the element goes to the receiver, not
            // into the buffer.
            this.size = s;
        } finally {
            reentrantLock.unlock();
        }
        // The waiting receiver is resumed outside the lock
        receive.extraCallbackWithResult(e);
        return receive.onNavigationEvent();
    }

    @Override
    protected java.lang.Object extraCallback(setHelperWidget receiveResult) {
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return super.extraCallback(receiveResult);
        } finally {
            reentrantLock.unlock();
        }
    }

    private final setTransitionProperties extraCallback(int currentSize) {
        if (currentSize < this.capacity) {
            this.size = currentSize + 1;
            return null;
        }
        // Full buffer: SUSPEND asks the caller to wait; DROP_LATEST returns the value used after a
        // successful store, silently dropping the new element; DROP_OLDEST returns null so
        // onMessageChannelReady(int, E) overwrites the oldest element, with size staying at
        // capacity.
        switch (onBufferOverflow) {
            case SUSPEND:
                return verticalBias.extraCallback;
            case DROP_LATEST:
                return verticalBias.onNavigationEvent;
            case DROP_OLDEST:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void onMessageChannelReady(int currentSize, E element) {
        // Grows first if needed, then writes at the tail; with head 3, size 2 and length 8 the
        // element lands in slot 5.
        if (currentSize < this.capacity) {
            extraCallbackWithResult(currentSize);
            java.lang.Object[] objArr = this.buffer;
            objArr[(this.head + currentSize) % objArr.length] = element;
            return;
        }
        if (!(!CLParsingException.onMessageChannelReady() || (onBufferOverflow == ConstraintReference$1.DROP_OLDEST ? 1 : 0) != 0)) {
            throw new java.lang.AssertionError();
        }
        // Full DROP_OLDEST case: once the array length equals capacity, (head + currentSize) wraps
        // back to head, so the new element replaces the oldest and head moves on; with capacity 3
        // and head 1 it writes slot 1 and sets head to 2.
        java.lang.Object[] objArr2 = this.buffer;
        int i = this.head;
        objArr2[i % objArr2.length] = null;
        objArr2[(i + currentSize) % objArr2.length] = element;
        this.head = (i + 1) % objArr2.length;
    }

    private final void extraCallbackWithResult(int currentSize) {
        java.lang.Object[] objArr = this.buffer;
        // Grows only when the next write would fall past the array end. Elements are copied in
        // logical order starting from head, so head is reset to 0.
        if (currentSize >= objArr.length) {
            int newSize = Math.min(objArr.length * 2, this.capacity);
            java.lang.Object[] newBuffer = new java.lang.Object[newSize];
            for (int i = 0; i < currentSize; i++) {
                java.lang.Object[] objArr2 = this.buffer;
                newBuffer[i] = objArr2[(this.head + i) % objArr2.length];
            }
            ArraysKt.fill(newBuffer, verticalBias.ICustomTabsCallback, currentSize, newSize);
            this.buffer = newBuffer;
            this.head = 0;
        }
    }

    @Override
    protected java.lang.Object onPostMessage() {
        setHelperWidget helperWidget;
        java.lang.Object element;
        boolean resumed;
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int s = this.size;
            // Empty buffer: returns the closed marker if there is one, otherwise
            // verticalBias.asBinder, which also serves below as the no-replacement marker.
            if (s == 0) {
                java.lang.Object closedForSend = getDefaultImpl();
                return closedForSend != null ? closedForSend : verticalBias.asBinder;
            }
            java.lang.Object[] objArr2 = this.buffer;
            int i = this.head;
            element = objArr2[i];
            objArr2[i] = null;
            this.size = s - 1;
            java.lang.Object replace = verticalBias.asBinder;
            resumed = false;
            // Only a full buffer can have suspended senders. Each polled sender that yields a
            // token supplies the element that refills the freed slot; a sender without a token
            // gets onPostMessage() and polling continues.
            if (s == this.capacity) {
                helperWidget = null;
                while (true) {
                    setHelperWidget prepareResult = ICustomTabsService();
                    if (prepareResult == null) {
                        break;
                    }
                    setHelperWidget send = prepareResult;
                    setTransitionProperties token = send.extraCallback((addKeyCycle.onMessageChannelReady) null);
                    if (token != null) {
                        if (!CLParsingException.onMessageChannelReady() || token == getFloatOrNaN.onNavigationEvent) {
                            replace = send.onMessageChannelReady();
                            helperWidget = send;
                            resumed = true;
                            break;
                        }
                        throw new java.lang.AssertionError();
                    }
                    send.onPostMessage();
                    helperWidget = send;
                }
            } else {
                helperWidget = null;
            }
            // The refill must be written before head advances, because its index uses the old
            // head: with capacity 2 and head 0 it writes slot 0, then head becomes 1 and size
            // stays 2.
            if (replace != verticalBias.asBinder && !(replace instanceof Spread)) {
                this.size = s;
                java.lang.Object[] objArr3 = this.buffer;
                objArr3[(this.head + s) % objArr3.length] = replace;
            }
            this.head = (this.head + 1) % this.buffer.length;
        } finally {
            reentrantLock.unlock();
        }
        // The suspended sender is resumed outside the lock
        if (resumed) {
            helperWidget.extraCallbackWithResult();
        }
        return element;
    }

    @Override
    protected boolean extraCallbackWithResult(HelperReference<? super E> receive) {
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            return super.extraCallbackWithResult(receive);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    protected void ICustomTabsCallback(boolean closed) {
        // Drains every buffered element starting from head, passes each one that is not the filler
        // to onUndeliveredElement, collects failures into one exception, and resets each slot to
        // the filler.
        MotionKeyPosition<E, Unit> onUndeliveredElement = this.onMessageChannelReady_3;
        UndeliveredElementException undeliveredElementException;
        java.util.concurrent.locks.ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            int s = this.size;
            undeliveredElementException = null;
            int i = 0;
            while (i < s) {
                i++;
                java.lang.Object element = this.buffer[this.head];
                if (onUndeliveredElement != null && element != verticalBias.ICustomTabsCallback) {
                    undeliveredElementException = getMotion.onMessageChannelReady(onUndeliveredElement, element, undeliveredElementException);
                }
                java.lang.Object[] objArr = this.buffer;
                int i4 = this.head;
                objArr[i4] = verticalBias.ICustomTabsCallback;
                this.head = (i4 + 1) % objArr.length;
            }
            this.size = 0;
        } finally {
            reentrantLock.unlock();
        }
        // The superclass runs outside the lock, and any collected failure is thrown only after it
        // has finished.
        super.ICustomTabsCallback(closed);
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }

    @Override
    protected java.lang.String ICustomTabsCallback$Default() {
        // Capacity 4 holding 2 elements gives "(buffer:capacity=4,size=2)".
        java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
        sb2.append("(buffer:");
        sb2.append("capacity=" + this.capacity + ",size=" + this.size);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    protected final boolean ICustomTabsCallback$Stub$Proxy() {
        return false;
    }

    @Override
    protected final boolean onNavigationEvent() {
        return false;
    }
}
