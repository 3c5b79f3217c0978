// Stands in, under the release's name o.StringExtensions, for Kotlin's kotlin.text.StringsKt as
// o/NavigationIntents.java and o/UnityInfo.java call it (isBlank; split and startsWith with a defaults mask are
// Kotlin's default-argument calls).
package o;

import java.util.Arrays;
import java.util.List;

public final class StringExtensions {

    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaults, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int defaults, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
