// Thin class: Guava's ImmutableList (of, and its Builder's add and build) under the protected name o.FixedList, for
// o.StateMatrixBuilder.
package o;

import com.google.common.collect.ImmutableList;

final class FixedList {
    private FixedList() {
    }

    static <E> ImmutableList<E> of() {
        return ImmutableList.of();
    }

    static <E> ImmutableList<E> of(E element) {
        return ImmutableList.of(element);
    }

    static final class Builder<E> {
        private final ImmutableList.Builder<E> builder = new ImmutableList.Builder<>();

        Builder<E> add(E element) {
            builder.add(element);
            return this;
        }

        ImmutableList<E> build() {
            return builder.build();
        }
    }
}
