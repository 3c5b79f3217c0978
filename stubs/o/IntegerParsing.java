// Stands in for Kotlin's number parsing (kotlin.text.StringsKt, from StringNumberConversions.kt) under the release's name o.IntegerParsing.
package o;

import kotlin.text.StringsKt;

public final class IntegerParsing {

    private IntegerParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
