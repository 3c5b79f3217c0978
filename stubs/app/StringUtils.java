// Stands in for Kotlin's StringsKt default-argument forms (startsWith$default, replace$default,
// indexOf$default) under the app's name app.StringUtils; o.StringUtils, the app's StringsKt facade, does the work.
package app;

public final class StringUtils {
    private StringUtils() {
    }

    /** Mask bit 2 leaves ignoreCase out (false). */
    public static boolean startsWithDefault(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String replaceDefault(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static int indexOfDefault(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.indexOf(text, ch, startIndex, ignoreCase, mask, marker);
    }

    /** contains$default, startsWith$default, endsWith$default, indexOf$default as the app's StringsKt facade has them. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.contains(text, other, ignoreCase, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.startsWith(text, prefix, startIndex, ignoreCase, mask, marker);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.endsWith(text, suffix, ignoreCase, mask, marker);
    }

    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return o.StringUtils.indexOf(text, ch, startIndex, ignoreCase, mask, marker);
    }
}
