// Stands in for Guava's ImmutableList (com.google.common.collect.ImmutableList, over the bridge ImmutableListBridge)
// under the release's name o.ListBase, for o.FixedHashMap: isPartialView and copyIntoArray (the served one). It is
// an o.ValueCollection (ImmutableCollection), as ImmutableList is.
package o;

import com.google.common.collect.ImmutableListBridge;

public abstract class ListBase<E> extends ImmutableListBridge<E> implements ValueCollection<E> {
    ListBase() {
    }

    abstract boolean isPartialView();

    int copyIntoArray(Object[] dst, int offset) {
        return superCopyIntoArray(dst, offset);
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
