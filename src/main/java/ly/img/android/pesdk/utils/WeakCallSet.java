/*
 * Stores elements through weak references in a growable array of slots, where an empty slot or one
 * whose element was garbage collected counts as free. add and addIfAbsent fill the first free slot
 * or grow the array by one, while remove and clear only empty slots, all under one fair lock.
 * iterator copies the slot array under that lock, and each SingleIterator walks its copy, skipping
 * dead slots and holding the element it found strongly until next returns it.
 */
package ly.img.android.pesdk.utils;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A set like CopyOnWriteArraySet with support for weak references; every iterator walks its
 * own copy, so several threads can iterate at once
 */
@SuppressWarnings("WeakerAccess")
public abstract class WeakCallSet<E> implements Iterable<E> {
    /**
     * Fair lock: waiting threads get it roughly in arrival order; every read or write of
     * references goes through it.
     */
    final private Lock lock;

    /**
     * Not handed out: iterator() gives every call its own iterator.
     */
    final private SingleIterator singleIterator;

    /**
     * Starts with one slot and never shrinks, since removals only null out slots.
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
        // Each call walks its own copy of the slots, taken under the lock, which is released before
        // the caller iterates, so a loop may stop early; changes made meanwhile show in the next iteration.
        lock.lock();
        try {
            SingleIterator iterator = new SingleIterator();
            // clone is shallow: the WeakReference objects are shared, so an element collected
            // after the snapshot still drops out of it.
            iterator.snapshot = references.clone();
            return iterator;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Compares by identity, not equals. The first free slot gets the element at once, and the
     * write is undone if a later slot already holds it: with slots [A, empty, B], adding B writes
     * slot 1, finds B in slot 2, then empties slot 1 again.
     */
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
                // No free slot and not present, so the array grows by one with the new element
                // last.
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
     * No duplicate check: the same element can sit in two slots and then comes up twice when
     * iterating.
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

    /**
     * Waits at most 3 seconds for the lock; on timeout or interrupt nothing is removed and false
     * is returned. Only the first slot holding the element by identity is cleared, so a duplicate
     * from add stays.
     */
    public boolean remove(E reference) {
        boolean contains = false;
        try {
            if (lock.tryLock(3, TimeUnit.SECONDS)) {
                for (int i = 0; i < references.length; i++) {
                    Object ref = references[i] == null ? null : references[i].get();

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
     * Empties every slot but keeps the array length.
     */
    public void clear() {
        lock.lock();
        for (int i = 0; i < references.length; i++) {
            references[i] = null;
        }
        lock.unlock();
    }

    class SingleIterator implements Iterator<E> {
        /**
         * Next slot of the snapshot to inspect; hasNext and next both advance it.
         */
        protected int index = 0;
        @Keep
        E zombieNextPreventionReference = null;
        WeakReference<E>[] snapshot;

        private SingleIterator() {
        }

        /**
         * Advances past empty or dead slots but stops on a live one without passing it, so calling
         * hasNext twice skips nothing.
         */
        @Override
        public boolean hasNext() {
            int index = this.index;

            while (index < snapshot.length) {
                E ref = snapshot[index] == null ? null
                        : snapshot[index].get();

                if (ref != null) {
                    zombieNextPreventionReference = ref;
                    return true;
                }
                index = ++this.index;
            }


            // Exhausted: drop the held element so the iterator no longer keeps it alive.
            if (zombieNextPreventionReference != null) {
                zombieNextPreventionReference = null;
            }

            return false;
        }

        /**
         * Returns the first live element from index on and moves index just past it; with none
         * left it returns null instead of throwing.
         */
        @Override
        public E next() {
            int index = this.index;
            E ret = null;

            while (index < snapshot.length && ret == null) {
                ret = snapshot[index] == null ? null : snapshot[index].get();
                index = ++this.index;
            }

            // No live element was left, so iteration ends here.
            if (ret == null) {
                zombieNextPreventionReference = null;
            }
            return ret;
        }
    }
}
