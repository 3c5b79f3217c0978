package ly.img.android.pesdk.utils;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A set like CopyOnWriteArraySet with support for weak references and an iterator
 * that can still be the same between multiple threads
 */
@SuppressWarnings("WeakerAccess")
public abstract class WeakCallSet<E> implements Iterable<E> {
    final private Lock lock;

    /**
     * A single shared iterator; the lock held from iterator() to exhaustion keeps two threads from
     * using it at once.
     */
    final private SingleIterator singleIterator;

    /**
     * Slots may be null or hold cleared references; the array grows by one when no slot is free
     * and never shrinks.
     */
    protected WeakReference<E>[] references;

    {
        lock = new ReentrantLock(true);
        singleIterator = new SingleIterator();
        //noinspection unchecked
        references = new WeakReference[1];
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public Iterator<E> iterator() {
        // The lock is fair and reentrant: the iterating thread can still call add or remove, while
        // other threads wait in arrival order.
        lock.lock();
        singleIterator.zombieNextPreventionReference = null;
        singleIterator.index = 0;

        return singleIterator;
    }

    public void addIfAbsent(E reference) {
        boolean notContained = true;

        lock.lock();

        int index = -1;
        for (int i = 0; i < references.length; i++) {
            Object ref = references[i] == null ? null : references[i].get();

            if (ref == reference) {
                notContained = false;
                if (index != -1) {
                    references[index] = null;
                }
                break;
            } else if (ref == null && index == -1) {
                references[i] = new WeakReference<>(reference);
                index = i;
            }
        }

        if (notContained) {
            if (index == -1) {
                Object[] tmp = new WeakReference[references.length + 1];

                System.arraycopy(references, 0, tmp, 0, references.length);
                tmp[references.length] = new WeakReference<>(reference);

                references = (WeakReference<E>[]) tmp;
            } else {
                references[index] = new WeakReference<>(reference);
            }
        }

        lock.unlock();
    }

    /**
     * No containment check, so the same object can be stored more than once.
     */
    public void add(E reference) {
        boolean notContained = true;
        WeakReference<E> weakReference = new WeakReference<>(reference);

        lock.lock();

        for (int i = 0; i < references.length; i++) {
            Object ref = references[i] == null ? null : references[i].get();

            if (ref == null) {
                references[i] = weakReference;
                notContained = false;
                break;
            }
        }

        if (notContained) {
            Object[] tmp = new WeakReference[references.length + 1];

            System.arraycopy(references, 0, tmp, 0, references.length);
            tmp[references.length] = weakReference;

            references = (WeakReference<E>[]) tmp;
        }

        lock.unlock();
    }

    public boolean remove(E reference) {
        boolean contains = false;
        try {
            // Gives up after three seconds; false means either the lock was not obtained or no
            // slot holds this object.
            if (lock.tryLock(3, TimeUnit.SECONDS)) {
                for (int i = 0; i < references.length; i++) {
                    Object ref = references[i] == null ? null : references[i].get();

                    // Identity comparison; only the first match is cleared, and its slot is reused
                    // by later adds.
                    if (ref == reference) {
                        references[i] = null;
                        contains = true;
                        break;
                    }
                }
                lock.unlock();

            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return contains;
    }

    /**
     * Keeps the array length, so later adds reuse the emptied slots.
     */
    public void clear() {
        lock.lock();
        for (int i = 0; i < references.length; i++) {
            references[i] = null;
        }
        lock.unlock();
    }

    class SingleIterator implements Iterator<E> {
        protected int index = 0;
        @Keep
        E zombieNextPreventionReference = null;

        private SingleIterator() {
        }

        @Override
        public boolean hasNext() {
            int index = this.index;

            while (index < references.length) {
                E ref = references[index] == null ? null
                        : references[index].get();

                if (ref != null) {
                    // Holding a strong reference keeps the element found here from being collected
                    // before next() reads the same slot.
                    zombieNextPreventionReference = ref;
                    return true;
                }
                index = ++this.index;
            }


            if (zombieNextPreventionReference != null) {
                zombieNextPreventionReference = null;
            }

            // Reaching the end releases the lock taken in iterator(), so an iteration must run
            // until hasNext() returns false or next() returns null, or other threads stay blocked.
            lock.unlock();

            return false;
        }

        @Override
        public E next() {
            int index = this.index;
            E ret = null;

            while (index < references.length && ret == null) {
                ret = references[index] == null ? null : references[index].get();
                index = ++this.index;
            }

            // No live element was left, so iteration ends here and the lock is released.
            if (ret == null) {
                zombieNextPreventionReference = null;
                lock.unlock();
            }
            return ret;
        }
    }
}
