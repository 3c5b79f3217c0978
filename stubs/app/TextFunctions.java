// Stands in for Kotlin's text helpers (kotlin.text.StringsKt) under the release's name app.TextFunctions: split with its
// default-argument form (mask 6: ignoreCase and limit left at false and 0).
package app;

import java.util.List;

public final class TextFunctions {

    private TextFunctions() {
    }

    public static List<String> split$default(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int defaults, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (defaults & 2) != 0 ? false : ignoreCase, (defaults & 4) != 0 ? 0 : limit);
    }
}
