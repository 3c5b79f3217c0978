// Bridge: opens Guava's ImmutableList (its package-private constructor; its package-private isPartialView and
// copyIntoArray as the hooks isPartialViewOpen and copyIntoArrayOpen, the served copyIntoArray as superCopyIntoArray)
// to o.ListBase (same package as the served class).
package com.google.common.collect;

public abstract class ImmutableListBridge<E> extends ImmutableList<E> {
    protected ImmutableListBridge() {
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
