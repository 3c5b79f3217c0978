package common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/** What the brush painted: its strokes, in the order they were drawn; the history keeps and sets back its strokes (BrushSettings keeps it as a Revertible). */
public class Painting implements shared.Revertible<List<Object>> {
    private final LockedList lockedList = new LockedList();

    /** The strokes; read and change them only between lock and unlock. */
    public LockedList getLockedList() {
        return lockedList;
    }

    @Override
    public List<Object> createRevertSnapshot() {
        lockedList.lock();
        try {
            return new ArrayList<>(lockedList);
        } finally {
            lockedList.unlock();
        }
    }

    @Override
    public void revertTo(List<Object> snapshot) {
        lockedList.lock();
        try {
            lockedList.clear();
            lockedList.addAll(snapshot);
        } finally {
            lockedList.unlock();
        }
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
