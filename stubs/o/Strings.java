// Stands in, under the release's name o.Strings, for the string helpers that its callers reach by it:
// Kotlin's kotlin.text.StringsKt (startsWith, substring, isEmpty, isBlank, replace, toDoubleOrNull; the forms
// with a defaults mask are Kotlin's default-argument calls) and ExoPlayer's Util.formatInvariant
// (format) and Util.SDK_INT (SDK_INT, for o.NetworkStateMonitor).
package o;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public final class Strings {

    public static final int SDK_INT = Util.SDK_INT;

    private Strings() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int defaults, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String substring(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaults, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static Double toDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
