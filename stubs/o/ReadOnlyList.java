// Thin class: Guava's ImmutableList (com.google.common.collect, no public constructor: holds one) under the release's
// name o.ReadOnlyList, for o.BufferedSubtitleDecoder and o.CueBytesDecoder: empty is of(); it reads as the list it
// holds.
package o;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class ReadOnlyList<E> extends AbstractList<E> {
    public final ImmutableList<E> list;

    public ReadOnlyList(ImmutableList<E> list) {
        this.list = list;
    }

    public static <E> ReadOnlyList<E> empty() {
        return new ReadOnlyList<>(ImmutableList.of());
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
