/*
 * Read-only set of exactly one non-null element; size, membership, hashing, iteration and copying
 * all reduce to that single element.
 */
package common;

import java.util.Iterator;

import o.Checks;
import o.ReadOnlyIterator;

final class SingletonSet<E> extends ReadOnlySet<E> {
    final transient E element;

    @Override
    public final ReadOnlyIterator<E> readOnlyIterator() {
        return IteratorUtil.singletonIterator(this.element);
    }

    SingletonSet(E element) {
        // Rejecting null here lets contains, hashCode and toString call the element's methods
        // without null checks.
        this.element = Checks.checkNotNull(element);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final ReadOnlyList<E> toList() {
        return ReadOnlyList.of(this.element);
    }

    @Override
    final int copyIntoArray(Object[] array, int i) {
        // Writes the element at offset i and returns the next free index, i + 1.
        array[i] = this.element;
        return i + 1;
    }

    @Override
    final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Matches the set rule that a set's hash is the sum of its elements' hashes, which for a
        // single element is that element's own hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        // Capacity is the text length plus two for the brackets. For element "ab" this reserves 4
        // and yields "[ab]".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(text).length() + 2);
        stringBuilder.append('[');
        stringBuilder.append(text);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
