/*
 * A Kotlin Lazy whose cached value is recomputed whenever the isStale predicate reports it stale.
 * getValue reads the volatile value without locking and only falls back to the write lock of a
 * fair ReentrantReadWriteLock to run the initializer. incrementCount and release or releaseWith
 * form a reference count: the cached value is cleared and returned only when the count drops to
 * zero, while reset clears it at once. Java serialization writes an InitializedLazy snapshot
 * instead of this object.
 */
package o;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class SafeLazy<T> implements Lazy<T>, Serializable {

    private kotlin.jvm.functions.Function0<? extends T> initializer;

    private AtomicInteger refCount;

    private final ReentrantReadWriteLock rwLock;

    private final MotionKeyPosition<T, Boolean> isStale;

    private volatile Object value;

    public SafeLazy(MotionKeyPosition<? super T, Boolean> isStale, kotlin.jvm.functions.Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(isStale, "");
        Intrinsics.checkNotNullParameter(initializer, "");
        this.isStale = (MotionKeyPosition<T, Boolean>) isStale;
        this.initializer = initializer;
        this.refCount = new AtomicInteger(0);
        // The true argument makes the lock fair, so waiting threads get it in arrival order.
        this.rwLock = new ReentrantReadWriteLock(true);
    }

    @Override
    public T getValue() {
        Object obj = value;
        // Lock-free fast path: a non-null value that isStale accepts is returned without touching
        // the lock.
        if (obj != null && !isStale.invoke((T) obj).booleanValue()) {
            return (T) obj;
        }
        ReentrantReadWriteLock reentrantReadWriteLock = rwLock;
        ReentrantReadWriteLock.ReadLock lock = reentrantReadWriteLock.readLock();
        // Read locks held by this thread are released so the write lock can be taken
        int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            lock.unlock();
        }
        ReentrantReadWriteLock.WriteLock lock2 = reentrantReadWriteLock.writeLock();
        lock2.lock();
        try {
            Object obj2 = this.value;
            // Checked again under the write lock because another thread may have filled or
            // refreshed the value while this one waited.
            if (obj2 == null || isStale.invoke((T) obj2).booleanValue()) {
                kotlin.jvm.functions.Function0<? extends T> function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                obj2 = function0.invoke();
                this.value = obj2;
            }
            return (T) obj2;
        } finally {
            // The read holds are taken back before the write lock is released, which the lock
            // allows as a downgrade, so the caller's lock state is restored.
            for (int i2 = 0; i2 < readHoldCount; i2++) {
                lock.lock();
            }
            lock2.unlock();
        }
    }

    /**
     * Returns false while nothing is cached, without running the initializer; otherwise the result
     * of getValue is passed to isStale.
     */
    public boolean isInitialized() {
        Object obj = this.value;
        return (obj == null || this.isStale.invoke((T) getValue()).booleanValue()) ? false : true;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "SingletonReference value not initialized yet.";
    }

    /**
     * Serialization hook: calling getValue here runs the initializer if needed, and the
     * replacement keeps only that value, not the predicate or initializer.
     */
    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    /**
     * Reports only whether a value is cached, ignoring staleness.
     */
    public final boolean isInitializedLocked() {
        ReentrantReadWriteLock.ReadLock lock = this.rwLock.readLock();
        lock.lock();
        try {
            return this.value != null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * A null field fails the instanceof test and yields null. Taking the read lock works from
     * release, reset and releaseWith because the holder of the write lock may also take the read
     * lock.
     */
    public final T valueLocked() {
        ReentrantReadWriteLock.ReadLock lock = this.rwLock.readLock();
        lock.lock();
        try {
            Object obj = this.value;
            if (!(obj instanceof Object)) {
                obj = null;
            }
            return (T) obj;
        } finally {
            lock.unlock();
        }
    }

    public final void incrementCount() {
        this.refCount.getAndIncrement();
    }

    /**
     * Synchronizing on this serializes the count change with reset and releaseWith. For example,
     * after two incrementCount calls, the first release leaves 1 and returns null, and the second
     * reaches 0, clears the value and returns it.
     */
    public final T release() {
        synchronized (this) {
            int decrementAndGet = this.refCount.decrementAndGet();
            T o2 = null;
            if (decrementAndGet <= 0) {
                ReentrantReadWriteLock reentrantReadWriteLock = this.rwLock;
                ReentrantReadWriteLock.ReadLock lock = reentrantReadWriteLock.readLock();
                int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
                for (int i = 0; i < readHoldCount; i++) {
                    lock.unlock();
                }
                ReentrantReadWriteLock.WriteLock lock2 = reentrantReadWriteLock.writeLock();
                lock2.lock();
                try {
                    // Resetting to 0 keeps surplus releases from leaving the count negative.
                    this.refCount.set(0);
                    T o1 = valueLocked();
                    this.value = null;
                    o2 = o1;
                } finally {
                    for (int i2 = 0; i2 < readHoldCount; i2++) {
                        lock.lock();
                    }
                    lock2.unlock();
                }
            }
            return o2;
        }
    }

    /**
     * Clears the cached value regardless of refCount, which is left unchanged, and returns what
     * was cached or null.
     */
    public final T reset() {
        synchronized (this) {
            ReentrantReadWriteLock reentrantReadWriteLock = this.rwLock;
            ReentrantReadWriteLock.ReadLock lock = reentrantReadWriteLock.readLock();
            int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; i++) {
                lock.unlock();
            }
            ReentrantReadWriteLock.WriteLock lock2 = reentrantReadWriteLock.writeLock();
            lock2.lock();
            try {
                T o1 = valueLocked();
                this.value = null;
                return o1;
            } finally {
                for (int i2 = 0; i2 < readHoldCount; i2++) {
                    lock.lock();
                }
                lock2.unlock();
            }
        }
    }

    /**
     * Works like release, but clears the value and calls onRelease only when a value was cached.
     * onRelease runs while the write lock is held, so getValue in other threads waits until it
     * returns.
     */
    public final T releaseWith(MotionKeyPosition<? super T, Unit> onRelease) {
        Intrinsics.checkNotNullParameter(onRelease, "");
        synchronized (this) {
            int decrementAndGet = this.refCount.decrementAndGet();
            T o2 = null;
            if (decrementAndGet <= 0) {
                ReentrantReadWriteLock reentrantReadWriteLock = this.rwLock;
                ReentrantReadWriteLock.ReadLock lock = reentrantReadWriteLock.readLock();
                int readHoldCount = reentrantReadWriteLock.getWriteHoldCount() == 0 ? reentrantReadWriteLock.getReadHoldCount() : 0;
                for (int i = 0; i < readHoldCount; i++) {
                    lock.unlock();
                }
                ReentrantReadWriteLock.WriteLock lock2 = reentrantReadWriteLock.writeLock();
                lock2.lock();
                try {
                    this.refCount.set(0);
                    T o1 = valueLocked();
                    if (o1 != null) {
                        this.value = null;
                        onRelease.invoke(o1);
                        o2 = o1;
                    }
                } finally {
                    for (int i2 = 0; i2 < readHoldCount; i2++) {
                        lock.lock();
                    }
                    lock2.unlock();
                }
            }
            return o2;
        }
    }

    /**
     * Kotlin default-argument form: when bit 1 of mask is set, isStale is replaced by
     * NeverPredicate.INSTANCE, so a cached value is never treated as stale.
     */
    public SafeLazy(MotionKeyPosition isStale, kotlin.jvm.functions.Function0 initializer, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? NeverPredicate.INSTANCE : isStale, initializer);
    }

    /**
     * Fixed-value Lazy produced when SafeLazy is serialized; it always reports itself initialized.
     */
    public static final class InitializedLazy<T> implements Lazy<T>, Serializable {
        private final T value;

        public InitializedLazy(T t) {
            this.value = t;
        }

        @Override
        public T getValue() {
            return this.value;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public String toString() {
            return String.valueOf(getValue());
        }
    }
}
