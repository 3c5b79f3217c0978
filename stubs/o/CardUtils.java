// Stands in for Kotlin's kotlin.text.StringsKt.takeLast (the last n characters of a text) under the release's protected name o.CardUtils.
package o;

public final class CardUtils {
    private CardUtils() {
    }

    /** takeLast(text, n) */
    public static String lastDigits(String text, int n) {
        return kotlin.text.StringsKt.takeLast(text, n);
    }
}
