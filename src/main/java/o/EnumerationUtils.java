package o;

import java.util.Enumeration;
import java.util.Iterator;

class EnumerationUtils extends CollectionsBase {
    /**
     * Wraps the enumeration without copying, so iteration follows the enumeration's own state.
     */
    public static <T> Iterator<T> iterator(final Enumeration<T> enumeration) {
        Intrinsics.checkNotNullParameter(enumeration, "");
        return new EnumerationIterator<>(enumeration);
    }

    public EnumerationUtils() {
    }

    public static final class EnumerationIterator<T> implements Iterator<T>, MappedMarker {
        private final Enumeration<T> enumeration;

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public EnumerationIterator(Enumeration<T> enumeration) {
            this.enumeration = enumeration;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.enumeration.hasMoreElements();
        }

        @Override // java.util.Iterator
        public T next() {
            return this.enumeration.nextElement();
        }
    }
}
