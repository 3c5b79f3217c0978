// Stands in for Kotlin's kotlin.text.StringsKt (equals, startsWith, contains with ignoreCase, split) under the release's name app.TextHelpers.
package app;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextHelpers {

    private TextHelpers() {
    }

    /** equals(text, other, ignoreCase) */
    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean startsWithText(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split$default(text, delimiters, ignoreCase, limit, mask, marker): masked arguments take Kotlin's defaults (false, 0) */
    public static List<String> splitWithDefaults(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaultsMask, Object marker) {
        return StringsKt.split(text, delimiters, (defaultsMask & 2) == 0 && ignoreCase, (defaultsMask & 4) == 0 ? limit : 0);
    }
}
