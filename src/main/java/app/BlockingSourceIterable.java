/*
 * Turns a push-style StreamSource into a pull-style Iterable. Each call to iterator() creates a
 * new BlockingIterator, subscribes it to the source and returns it, so every iteration gets its
 * own subscription and buffer. The source pushes into the iterator through onNext, onError and
 * onComplete, and each of these wakes any waiting consumer through a shared lock and condition.
 * The consuming thread calls hasNext and next, which drain the queue and block while it is empty
 * and the stream is neither finished nor disposed. The iterator is itself an AtomicReference
 * holding the upstream handle, so dispose cancels the subscription and also wakes a blocked
 * consumer.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingSourceIterable<T> implements Iterable<T> {
    final int bufferSize;
    final StreamSource<? extends T> source;

    public BlockingSourceIterable(StreamSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        // The iterator is subscribed before it is returned, so items pushed during subscribe are
        // already buffered when the caller first calls hasNext.
        BlockingIterator<T> iterator = new BlockingIterator<>(this.bufferSize);
        this.source.subscribe(iterator);
        return iterator;
    }

    /* Buffers the items emitted by the source and hands them out one by one, blocking until the next one arrives. */
    static final class BlockingIterator<T> extends AtomicReference<DisposableHandle> implements StreamObserver<T>, Iterator<T>, DisposableHandle {
        private static final long serialVersionUID = 6695226475494099826L;
        volatile boolean done;
        final Condition condition;
        final Lock lock;
        final BufferQueue<T> queue;
        volatile Throwable error;

        BlockingIterator(int bufferSize) {
            this.queue = new BufferQueue<>(bufferSize);
            this.lock = new ReentrantLock();
            this.condition = this.lock.newCondition();
        }

        @Override // app.DisposableHandle
        public void dispose() {
            // Cancels the handle held in this reference, then wakes a consumer blocked in hasNext
            // so that its loop sees isDisposed and stops.
            DisposableRefs.dispose(this);
            signalConsumer();
        }

        @Override // app.DisposableHandle
        public boolean isDisposed() {
            return DisposableRefs.isDisposed(get());
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override // app.StreamObserver
        public void onSubscribe(DisposableHandle disposableHandle) {
            // The handle is kept in this AtomicReference, which is what dispose and isDisposed
            // read later.
            DisposableRefs.setOnce((AtomicReference) this, disposableHandle);
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            while (!isDisposed()) {
                // done is read before the queue is checked. When done is seen as true, every item
                // offered before onComplete or onError is already visible, so an empty queue
                // really means the end.
                boolean isDone = this.done;
                boolean empty = this.queue.isEmpty();
                // Once done, a stored error is thrown at once, even if items are still buffered.
                // Without an error, an empty queue ends iteration with false.
                if (isDone) {
                    Throwable th = this.error;
                    if (th != null) {
                        throw ExceptionUtils.wrapOrThrow(th);
                    }
                    if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }
                try {
                    BlockingGuard.verify();
                    this.lock.lock();
                    try {
                        // The state is checked again under the lock in a loop, which covers
                        // spurious wakeups and signals sent before await. After waking, the outer
                        // loop looks at error and emptiness again.
                        while (!this.done && this.queue.isEmpty() && !isDisposed()) {
                            this.condition.await();
                        }
                    } finally {
                        this.lock.unlock();
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait cancels the subscription and wakes other waiters before
                    // the interrupt is rethrown wrapped.
                    DisposableRefs.dispose(this);
                    signalConsumer();
                    throw ExceptionUtils.wrapOrThrow(e);
                }
            }
            // Reached only after disposal. A recorded error is still thrown; otherwise iteration
            // ends.
            Throwable th2 = this.error;
            if (th2 == null) {
                return false;
            }
            throw ExceptionUtils.wrapOrThrow(th2);
        }

        @Override // java.util.Iterator
        public T next() {
            if (hasNext()) {
                // hasNext returns true only when the queue is non-empty, so for a single consuming
                // thread poll hands back an item.
                return this.queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override // app.StreamObserver
        public void onNext(T t) {
            this.queue.offer(t);
            signalConsumer();
        }

        @Override // app.StreamObserver
        public void onError(Throwable th) {
            // error is written before the volatile done, so a consumer that sees done as true also
            // sees the error.
            this.error = th;
            this.done = true;
            signalConsumer();
        }

        @Override // app.StreamObserver
        public void onComplete() {
            this.done = true;
            signalConsumer();
        }

        void signalConsumer() {
            this.lock.lock();
            try {
                // Condition requires the lock to be held for signalAll. Taking the lock also keeps
                // the signal from slipping in between a waiter's check and its await.
                this.condition.signalAll();
            } finally {
                this.lock.unlock();
            }
        }
    }
}
