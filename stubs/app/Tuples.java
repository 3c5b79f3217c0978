// Stands in for Kotlin's pair builder (kotlin.TuplesKt.to) under the release's name app.Tuples.
package app;

import kotlin.Pair;

public final class Tuples {

    private Tuples() {
    }

    /** to(first, second) */
    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
