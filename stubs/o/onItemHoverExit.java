// Thin class: Guava's ImmutableList (com.google.common.collect, no public constructor: holds one) under the protected
// name o.onItemHoverExit, for o.GroupSelection: onMessageChannelReady is copyOf; it reads as the list it holds.
package o;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;

public final class onItemHoverExit<E> extends AbstractList<E> {
    public final ImmutableList<E> list;

    private onItemHoverExit(ImmutableList<E> list) {
        this.list = list;
    }

    public static <E> onItemHoverExit<E> onMessageChannelReady(Collection<? extends E> elements) {
        return new onItemHoverExit<>(ImmutableList.copyOf(elements));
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
