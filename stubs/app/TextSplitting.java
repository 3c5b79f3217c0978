// Stands in for Kotlin's CharSequence.split(vararg delimiters, ignoreCase, limit) (kotlin.text.StringsKt) with its
// default arguments (mask bit 2: ignoreCase, bit 4: limit) under the app's name app.TextSplitting.
package app;

import java.util.List;

public final class TextSplitting {
    private TextSplitting() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
