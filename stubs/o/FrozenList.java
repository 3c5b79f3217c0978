// Thin class: Guava's ImmutableList (its constructor is package-private: holds one) and its Builder under the
// protected name o.FrozenList, for o.ElementTree (ExoPlayer's ListChunk).
package o;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class FrozenList<E> extends AbstractList<E> {
    private final ImmutableList<E> list;

    private FrozenList(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public static final class Builder<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public Builder<E> add(E element) {
            this.builder.add(element);
            return this;
        }

        public FrozenList<E> build() {
            return new FrozenList<>(this.builder.build());
        }
    }
}
