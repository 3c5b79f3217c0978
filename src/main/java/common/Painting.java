package common;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/** What the brush painted: its strokes, in the order they were drawn. */
public class Painting {
    private final LockedList lockedList = new LockedList();

    /** The strokes; read and change them only between lock and unlock. */
    public LockedList getLockedList() {
        return lockedList;
    }

    /** Removes all strokes. */
    public void clear() {
        lockedList.lock();
        try {
            lockedList.clear();
        } finally {
            lockedList.unlock();
        }
    }

    /** A list of strokes with its own lock (the renderer reads it from its thread). */
    public static class LockedList extends ArrayList<Object> {
        private final ReentrantLock lock = new ReentrantLock();

        public void lock() {
            lock.lock();
        }

        public void unlock() {
            lock.unlock();
        }
    }
}
