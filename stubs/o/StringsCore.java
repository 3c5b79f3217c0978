// Stands in for Kotlin's string helpers (kotlin.text.StringsKt) under the release's name o.StringsCore.
// The methods ending in an int mask and an Object follow Kotlin's default-argument form: a set bit means that argument takes its default.
package o;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringsCore {

    private StringsCore() {
    }

    /** lastIndex */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** indexOf(text, string, startIndex = 0, ignoreCase = false) */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(text, ch, startIndex = 0, ignoreCase = false) */
    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(text, ch, startIndex = lastIndex, ignoreCase = false) */
    public static int lastIndexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? lastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(text, string, startIndex = lastIndex, ignoreCase = false) */
    public static int lastIndexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? lastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** substringBefore(text, delimiter, missingDelimiterValue = text) */
    public static String substringBefore(String text, String delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringBefore(text, delimiter, missingDelimiterValue = text) */
    public static String substringBefore(String text, char delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringAfter(text, delimiter, missingDelimiterValue = text) */
    public static String substringAfter(String text, String delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringAfter(text, delimiter, missingDelimiterValue = text) */
    public static String substringAfter(String text, char delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringAfterLast(text, delimiter, missingDelimiterValue = text) */
    public static String substringAfterLast(String text, char delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missing);
    }

    /** substringBeforeLast(text, delimiter, missingDelimiterValue) */
    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** split(text, delimiters, ignoreCase = false, limit = 0) */
    public static List<String> split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(text, delimiters, ignoreCase = false, limit = 0) */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** contains(text, ch, ignoreCase = false) */
    public static boolean contains(CharSequence text, char ch, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, ch, (mask & 2) == 0 && ignoreCase);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(text, other, ignoreCase = false) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** removePrefix(text, prefix) */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(text, suffix) */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** trim(text) */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** substring(text, range) */
    public static String substring(String text, kotlin.ranges.IntRange range) {
        return StringsKt.substring(text, range);
    }

    /** padStart(text, length, padChar) */
    public static String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }
}
