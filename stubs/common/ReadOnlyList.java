// Thin class: Guava's ImmutableList (its constructor is package-private: holds one) under the protected name common.ReadOnlyList, for common.SingletonSet.
package common;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class ReadOnlyList<E> extends AbstractList<E> {
    private final ImmutableList<E> list;

    private ReadOnlyList(ImmutableList<E> list) {
        this.list = list;
    }

    public static <E> ReadOnlyList<E> of(E element) {
        return new ReadOnlyList<>(ImmutableList.of(element));
    }

    public ImmutableList<E> toImmutableList() {
        return this.list;
    }

    @Override
    public E get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
