// Stands in for Guava's ImmutableSet (com.google.common.collect.ImmutableSet, over the bridge ImmutableSetBridge)
// under the release's name o.CollectionBase, for o.FixedHashMap: isPartialView, copyIntoArray (the served one unless
// overridden), chooseTableSize, and asList as createAsList (the form of the served 31.x ImmutableSet; by default a
// list over the set's elements in iteration order, held as a served ImmutableList).
package o;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSetBridge;

public abstract class CollectionBase<E> extends ImmutableSetBridge<E> {
    CollectionBase() {
    }

    abstract boolean isPartialView();

    int copyIntoArray(Object[] dst, int offset) {
        return superCopyIntoArray(dst, offset);
    }

    ListBase<E> createAsList() {
        final ImmutableList<E> elements = ImmutableList.copyOf(iterator());
        return new ListBase<E>() {
            @Override
            public E get(int index) {
                return elements.get(index);
            }

            @Override
            boolean isPartialView() {
                return true;
            }

            @Override
            public int size() {
                return elements.size();
            }
        };
    }

    @Override
    public ListBase<E> asList() {
        return createAsList();
    }

    @Override
    protected final boolean isPartialViewOpen() {
        return isPartialView();
    }

    @Override
    protected final int copyIntoArrayOpen(Object[] dst, int offset) {
        return copyIntoArray(dst, offset);
    }
}
