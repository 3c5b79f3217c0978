// Stands in for Kotlin's kotlin.Pair (first, second; a final class, so held here) under the release's name app.ValuePair (o.ValuePair extends it).
package app;

import java.io.Serializable;

public class ValuePair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    /** component1 */
    public A first() {
        return first;
    }

    /** component2 */
    public B second() {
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
