// Stands in for Kotlin's pair builder (kotlin.TuplesKt.to) under the app's name app.Pairs.
package app;

public final class Pairs {
    private Pairs() {
    }

    public static <A, B> KeyValuePair<A, B> of(A first, B second) {
        return new KeyValuePair<>(first, second);
    }
}
