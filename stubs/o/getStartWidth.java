// Stands in for Kotlin's pair builder (kotlin.TuplesKt.to) under the release's protected name o.getStartWidth.
package o;

public final class getStartWidth {

    private getStartWidth() {
    }

    /** to(first, second) */
    public static <A, B> kotlin.Pair<A, B> extraCallbackWithResult(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
