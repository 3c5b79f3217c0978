// Stands in for Kotlin's kotlin.Triple (first, second, third; a final class, so held here) under the release's name o.ValueTriple.
package o;

import java.io.Serializable;

public final class ValueTriple<A, B, C> implements Serializable {
    private final A first;
    private final B second;
    private final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public C getThird() {
        return third;
    }
}
