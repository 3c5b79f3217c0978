// Stands in for Kotlin's indent helpers (kotlin.text.StringsKt, from Indent.kt) under the release's name o.StringIndent.
package o;

import kotlin.text.StringsKt;

public final class StringIndent {

    private StringIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    /** trimMargin(text, marginPrefix = "|") */
    public static String trimMargin(String text, String marginPrefix, int mask, Object unused) {
        return StringsKt.trimMargin(text, (mask & 1) != 0 ? "|" : marginPrefix);
    }
}
