// Stands in for Kotlin's generated string helpers (kotlin.text.StringsKt, from _Strings.kt) under the release's name o.StringsBase;
// the string facade o.StringUtils extends it.
package o;

import java.util.List;
import kotlin.text.StringsKt;

public class StringsBase {

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String dropLast(String text, int count) {
        return StringsKt.dropLast(text, count);
    }

    public static List<String> chunked(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String takeLast(String text, int count) {
        return StringsKt.takeLast(text, count);
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }
}
