// Stands in for Kotlin's kotlin.Pair (first, second; a final class, so held here) under the release's name o.ValuePair.
package o;

import java.io.Serializable;

public class ValuePair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** to(first, second) */
    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && new kotlin.Pair<>(first, second).equals(
                new kotlin.Pair<>(((ValuePair<?, ?>) other).first, ((ValuePair<?, ?>) other).second));
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(first, second).hashCode();
    }
}
