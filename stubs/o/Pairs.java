// Stands in for Kotlin's pair builder (kotlin.TuplesKt.to) under the release's name o.Pairs.
package o;

public final class Pairs {
    private Pairs() {
    }

    public static <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
