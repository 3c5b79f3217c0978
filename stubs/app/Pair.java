// Stands in for Kotlin's kotlin.Pair and its builder (kotlin.TuplesKt.to) under the release's name app.Pair.
package app;

public final class Pair<A, B> {
    private final kotlin.Pair<A, B> pair;

    private Pair(A first, B second) {
        this.pair = new kotlin.Pair<>(first, second);
    }

    /** to(first, second) */
    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }

    @Override
    public String toString() {
        return pair.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && pair.equals(((Pair<?, ?>) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }
}
