// Stands in for Guava's UnmodifiableIterator (com.google.common.collect.UnmodifiableIterator) under the release's
// name o.BaseIterator, which o.ReadOnlyListIterator (Guava's UnmodifiableListIterator) extends.
package o;

public abstract class BaseIterator<E> extends com.google.common.collect.UnmodifiableIterator<E> {
    protected BaseIterator() {
    }
}
