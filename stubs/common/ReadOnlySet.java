// Stand-in: Guava's ImmutableSet (its constructor, copyIntoArray and isPartialView are package-private there) under the protected name common.ReadOnlySet, for common.SingletonSet (SingletonImmutableSet).
package common;

import java.util.AbstractSet;

import o.ReadOnlyIterator;

public abstract class ReadOnlySet<E> extends AbstractSet<E> {
    ReadOnlySet() {
    }

    public abstract ReadOnlyIterator<E> readOnlyIterator();

    public abstract ReadOnlyList<E> toList();

    abstract int copyIntoArray(Object[] array, int offset);

    abstract boolean isPartial();
}
