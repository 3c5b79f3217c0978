// Bridge: opens Guava's ImmutableSet (its package-private constructor and chooseTableSize; its package-private
// isPartialView and copyIntoArray as the hooks isPartialViewOpen and copyIntoArrayOpen, the served copyIntoArray as
// superCopyIntoArray) to o.CollectionBase (same package as the served class).
package com.google.common.collect;

public abstract class ImmutableSetBridge<E> extends ImmutableSet<E> {
    protected ImmutableSetBridge() {
    }

    public static int chooseTableSize(int setSize) {
        return ImmutableSet.chooseTableSize(setSize);
    }

    @Override
    boolean isPartialView() {
        return isPartialViewOpen();
    }

    protected abstract boolean isPartialViewOpen();

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        return copyIntoArrayOpen(dst, offset);
    }

    protected abstract int copyIntoArrayOpen(Object[] dst, int offset);

    protected final int superCopyIntoArray(Object[] dst, int offset) {
        return super.copyIntoArray(dst, offset);
    }
}
