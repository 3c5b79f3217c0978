/*
 * Iterable that exposes only the latest notification of an event source, starting from a given
 * initial value. Each iterator() call subscribes a new observer whose single volatile field is
 * overwritten by every next, error or complete signal, encoded through NotificationCodec. The
 * iterator reads that field at call time, so repeated next() calls can return the same value twice
 * or skip values emitted in between.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MostRecentIterable<T> implements Iterable<T> {
    final EventSource<T> source;
    final T initialValue;

    public MostRecentIterable(EventSource<T> observable, T t) {
        this.source = observable;
        this.initialValue = t;
    }

    @Override
    public Iterator<T> iterator() {
        LatestValueObserver<T> latestValueObserver = new LatestValueObserver<>(this.initialValue);
        this.source.subscribe(latestValueObserver);
        return latestValueObserver.getIterator();
    }

    static final class LatestValueObserver<T> extends SimpleObserver<T> {
        /**
         * Holds the encoded latest notification; volatile so the iterator's thread sees writes
         * made on the source's thread.
         */
        volatile Object value;

        LatestValueObserver(T t) {
            // Seeded with the initial value so next() has a value to return before the source
            // emits anything.
            this.value = NotificationCodec.next(t);
        }

        @Override
        public void onComplete() {
            this.value = NotificationCodec.complete();
        }

        @Override
        public void onError(Throwable th) {
            this.value = NotificationCodec.error(th);
        }

        @Override
        public void onNext(T t) {
            this.value = NotificationCodec.next(t);
        }

        public LatestValueObserver<T>.BlockingIterator getIterator() {
            return new BlockingIterator();
        }

        final class BlockingIterator implements Iterator<T> {
            private Object current;

            @Override
            public boolean hasNext() {
                // Caches the snapshot it tested, so the following next() returns the very
                // notification hasNext approved.
                return !NotificationCodec.isComplete(this.current = LatestValueObserver.this.value);
            }

            @Override
            public T next() {
                try {
                    // Null means hasNext was not called since the last next(), so a fresh snapshot
                    // is taken here.
                    if (this.current == null) {
                        this.current = LatestValueObserver.this.value;
                    }
                    if (NotificationCodec.isComplete(this.current)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationCodec.isError(this.current)) {
                        throw ThrowableWrapper.valueOf(NotificationCodec.getError(this.current));
                    }
                    return NotificationCodec.getValue(this.current);
                } finally {
                    // Clearing the cache in finally, even after a throw, makes the next call read
                    // the shared field again.
                    this.current = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
