/*
 * List iterator base that rejects add and set with UnsupportedOperationException; both are final,
 * so subclasses cannot re-enable them.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends BaseIterator<E> implements ListIterator<E> {
    protected ReadOnlyListIterator() {
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
