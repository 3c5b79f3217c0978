/*
 * Holds a set of elements by identity through weak references in an array that only grows. Slots
 * whose referent was collected or removed are reused. add and remove only try the write lock. When
 * that fails, the element is queued and the cleanup thread is notified, and its run drains the
 * queued adds, then the queued removals, while blocking on the lock. Readers take the read lock
 * with tryLockRead, walk live elements with getFrom, and must call unlockRead afterwards, because
 * getFrom takes no lock itself.
 */
package o;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ly.img.android.pesdk.utils.ThreadUtils;

public class WeakSet<E> {
    /**
     * Named from this set's identity hash, and notified with onMessageChannelReady each time an
     * element is queued.
     */
    private final ThreadUtils.onRelationshipValidationResult cleanupThread;
    private final ReentrantReadWriteLock lock;
    private final LinkedBlockingQueue<E> pendingAdds;
    private final LinkedBlockingQueue<E> pendingRemovals;
    private final ReentrantReadWriteLock.ReadLock readLock;
    private WeakReference<E>[] refs;

    public WeakSet() {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.lock = reentrantReadWriteLock;
        this.readLock = reentrantReadWriteLock.readLock();
        // Starts with one empty slot, which the first add fills.
        this.refs = new WeakReference[1];
        this.pendingAdds = new LinkedBlockingQueue<>();
        this.pendingRemovals = new LinkedBlockingQueue<>();
        this.cleanupThread = new ThreadUtils.onRelationshipValidationResult("WeakSet_" + System.identityHashCode(this)) {
            @Override
            @WorkerThread
            public void run() {
                while (true) {
                    // Adds are drained before removals, so a queued removal of an element also
                    // queued for adding wins.
                    E poll = WeakSet.this.pendingAdds.poll();
                    if (poll == null) {
                        break;
                    }
                    // Passing true makes the worker block on the write lock instead of queueing
                    // again.
                    WeakSet.this.addInternal(poll, true);
                }
                E poll;
                while (true) {
                    poll = WeakSet.this.pendingRemovals.poll();
                    if (poll == null) {
                        return;
                    }
                    WeakSet.this.removeInternal(poll, true);
                }
            }
        };
    }

    @CheckResult
    public final boolean tryLockRead() {
        try {
            // Waits up to 3 seconds and returns false on timeout. unlockRead must be called only
            // after a true result. An InterruptedException is rethrown unchecked.
            return this.readLock.tryLock(3L, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Scans from index i and returns the first live element, or null when none remain. A negative
     * i throws ArrayIndexOutOfBoundsException.
     */
    public final E getFrom(int i) {
        WeakReference<E>[] weakReferenceArr = this.refs;
        int length = weakReferenceArr.length;
        while (i < length) {
            WeakReference<E> weakReference = weakReferenceArr[i];
            E e = weakReference != null ? weakReference.get() : null;
            if (e != null) {
                return e;
            }
            i++;
        }
        return null;
    }

    public final void unlockRead() {
        this.readLock.unlock();
    }

    public final void add(E e) {
        addInternal(e, false);
    }

    private final void addInternal(E e, boolean z) {
        ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
        boolean lock;
        if (z) {
            writeLock.lock();
            lock = true;
        } else {
            // With ReentrantReadWriteLock, a thread holding the read lock cannot take the write
            // lock. An add made while reading is therefore queued.
            lock = writeLock.tryLock();
        }
        if (!lock) {
            this.pendingAdds.add(e);
            this.cleanupThread.onMessageChannelReady();
            return;
        }
        WeakReference<E>[] weakReferenceArr = this.refs;
        int length = weakReferenceArr.length;
        int i = -1;
        boolean z2 = true;
        // The scan compares by identity and stops on a duplicate. Otherwise it remembers the first
        // empty slot. For example, with [A, null, B], adding C goes into slot 1, while adding A
        // changes nothing.
        for (int i2 = 0; i2 < length; i2++) {
            WeakReference<E> weakReference = weakReferenceArr[i2];
            E e2 = weakReference != null ? weakReference.get() : null;
            if (e2 == e) {
                z2 = false;
                i = -1;
                break;
            } else {
                // remember the first free slot
                if (e2 == null && i == -1) {
                    i = i2;
                }
            }
        }
        if (z2) {
            // With no free slot the array grows by exactly one. A full array of length 1 becomes
            // length 2 with the new reference at index 1.
            if (i == -1) {
                WeakReference<E>[] weakReferenceArr2 = this.refs;
                Object[] copyOf = Arrays.copyOf(weakReferenceArr2, weakReferenceArr2.length + 1);
                copyOf[this.refs.length] = new WeakReference(e);
                this.refs = (WeakReference[]) copyOf;
            } else {
                this.refs[i] = new WeakReference<>(e);
            }
        }
        writeLock.unlock();
    }

    public final boolean remove(E e) {
        return removeInternal(e, false);
    }

    /**
     * Returns true when the element was cleared from the array or from the pending adds. Returns
     * false when the lock was busy and the removal was only queued.
     */
    public final boolean removeInternal(E e, boolean z) {
        boolean removed = false;
        ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();
        boolean lock;
        if (z) {
            writeLock.lock();
            lock = true;
        } else {
            lock = writeLock.tryLock();
        }
        if (lock) {
            int length = this.refs.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                WeakReference<E> weakReference = this.refs[i2];
                if ((weakReference != null ? weakReference.get() : null) == e) {
                    // Only the first matching slot is cleared, since add never stores the same
                    // element twice, and the null slot can be reused by a later add.
                    this.refs[i2] = null;
                    removed = true;
                    break;
                }
                i2++;
            }
            // A queued add of the same element would otherwise bring it back after this removal.
            for (Iterator<E> it = this.pendingAdds.iterator(); it.hasNext(); ) {
                if (it.next() == e) {
                    it.remove();
                    removed = true;
                }
            }
            writeLock.unlock();
            return removed;
        }
        this.pendingRemovals.add(e);
        this.cleanupThread.onMessageChannelReady();
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The cast is erased at runtime, so
        // the original throwable propagates as it is.
        throw (T) thrown;
    }
}
