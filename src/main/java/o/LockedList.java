package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class LockedList<E> implements Iterable<E> {

    private final Lock lock = new ReentrantLock(true);
    private final Itr iterator = new Itr();

    public final ArrayList<E> items = new ArrayList<>();


    /**
     * Walks a copy of the items taken under the lock, which is released before the copy is returned.
     */
    @Override
    public Iterator<E> iterator() {
        // No lock is held while the caller iterates, so a loop may stop early. Every call gets its
        // own copy; changes made meanwhile show in the next iteration.
        lock.lock();
        try {
            Itr itr = new Itr();
            itr.snapshot = new ArrayList<>(items);
            return itr;
        } finally {
            lock.unlock();
        }
    }

    public void add(final E item) {
        lock.lock();
        // Adding an item that is already present moves it to the end, so the list never holds
        // duplicates.
        items.remove(item);
        items.add(item);
        lock.unlock();
    }

    public void remove(final E item) {
        lock.lock();
        items.remove(item);
        lock.unlock();
    }

    public void clear() {
        lock.lock();
        items.clear();
        lock.unlock();
    }

    final class Itr implements Iterator<E> {

        protected int cursor = 0;
        ArrayList<E> snapshot;

        private Itr() {}

        @Override
        public boolean hasNext() {
            return snapshot.size() > cursor;
        }

        @Override
        public E next() {
            return snapshot.get(cursor++);
        }

    }

}
