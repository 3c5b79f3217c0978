/*
 * Gives a LockableSource an exclusive lock backed by a ReentrantReadWriteLock; lock and unlock
 * both act on its write lock only.
 */
package o;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class ReadWriteLockHolder<T extends SourceItem> implements LockableSource<T> {
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public void unlock() {
        // Must be called by the thread that called lock; otherwise ReentrantReadWriteLock throws
        // IllegalMonitorStateException.
        this.lock.writeLock().unlock();
    }

    @Override
    public void lock() {
        // Reentrant, so a thread already holding it may lock again but must unlock the same number
        // of times.
        this.lock.writeLock().lock();
    }
}
