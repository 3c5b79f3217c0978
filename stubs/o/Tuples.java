// Stands in for Kotlin's pair builder (kotlin.TuplesKt.to) under the release's name o.Tuples; it builds the release's own o.Pair.
package o;

public final class Tuples {

    private Tuples() {
    }

    /** to(first, second) */
    public static <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
