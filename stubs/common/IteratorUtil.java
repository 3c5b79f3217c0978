// Stand-in: Guava's Iterators.singletonIterator under the protected name common.IteratorUtil, for common.SingletonSet: one element, as the first commit's o.ReadOnlyIterator (Guava's UnmodifiableIterator).
package common;

import java.util.NoSuchElementException;

import o.ReadOnlyIterator;

final class IteratorUtil {
    private IteratorUtil() {
    }

    static <E> ReadOnlyIterator<E> singletonIterator(E element) {
        return new ReadOnlyIterator<E>() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public E next() {
                if (this.done) {
                    throw new NoSuchElementException();
                }
                this.done = true;
                return element;
            }
        };
    }
}
