/*
 * Groups string helpers behind one static entry point. Every method passes its arguments unchanged
 * to one of seven helper types and returns whatever that helper returns, so behaviour, validation
 * and exceptions all come from the helpers. The class declares no fields of its own, so calls can
 * come in any order. Many operations come in pairs, one of which takes an extra int mask and an
 * Object that are passed along exactly as given.
 */
package o;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class StringUtils extends StringsBase {
    /**
     * Forwards to StringsCore with no checks here, so a null text reaches the helper as it is.
     */
    public static int lastIndex(CharSequence text) {
        return StringsCore.lastIndex(text);
    }

    /**
     * Search with a start index and a case flag; defaultsMask and marker go to StringsCore
     * unchanged with the rest.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.indexOf(text, string, startIndex, ignoreCase, defaultsMask, marker);
    }

    /**
     * Indentation trimming lives in StringIndent, the same helper that trimMargin uses further
     * down.
     */
    public static String trimIndent(String text) {
        return StringIndent.trimIndent(text);
    }

    /**
     * Char-for-char replacement; the String overload below works on whole substrings, and both go
     * to StringsPlatform.
     */
    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.replace(text, oldChar, newChar, ignoreCase, defaultsMask, marker);
    }

    /**
     * The caller chooses the value returned when the delimiter is missing, and it goes straight to
     * StringsCore.
     */
    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue, int defaultsMask, Object marker) {
        return StringsCore.substringAfterLast(text, delimiter, missingDelimiterValue, defaultsMask, marker);
    }

    /**
     * The StringsBase qualifier matters: this class declares its own drop with these parameters,
     * so an unqualified call here would resolve to this method and recurse. The same holds for
     * dropLast, take, takeLast, chunked and first.
     */
    public static String drop(String text, int count) {
        return StringsBase.drop(text, count);
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int defaultsMask, Object marker) {
        return StringsCore.substringBefore(text, delimiter, missingDelimiterValue, defaultsMask, marker);
    }

    /**
     * Substring counterpart of the char replace above; ignoreCase and the mask and marker reach
     * StringsPlatform untouched.
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.replace(text, oldValue, newValue, ignoreCase, defaultsMask, marker);
    }

    /**
     * Builds a String from a slice of the array; the one-argument overload further down takes the
     * whole array.
     */
    public static String fromChars(char[] chars, int offset, int length) {
        return StringsPlatform.fromChars(chars, offset, length);
    }

    /**
     * Returns a raw List, so the element type is not checked at compile time; the char[] and
     * String[] delimiter overloads both go to StringsCore.
     */
    public static List split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int defaultsMask, Object marker) {
        return StringsCore.split(text, delimiters, ignoreCase, limit, defaultsMask, marker);
    }

    /**
     * Four startsWith overloads exist, differing in whether they take a start index and the mask
     * and marker; all of them go to StringsPlatform.
     */
    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsPlatform.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsPlatform.startsWith(text, prefix, ignoreCase);
    }

    public static int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.indexOf(text, ch, startIndex, ignoreCase, defaultsMask, marker);
    }

    /**
     * Returns a boxed Double straight from DoubleParsing, so callers get an object reference
     * rather than a primitive.
     */
    public static Double toDoubleOrNull(String text) {
        return DoubleParsing.toDoubleOrNull(text);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue, int defaultsMask, Object marker) {
        return StringsCore.substringBefore(text, delimiter, missingDelimiterValue, defaultsMask, marker);
    }

    public static String dropLast(String text, int count) {
        return StringsBase.dropLast(text, count);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue, int defaultsMask, Object marker) {
        return StringsCore.substringAfter(text, delimiter, missingDelimiterValue, defaultsMask, marker);
    }

    /**
     * Takes a Kotlin IntRange instead of separate start and end ints; StringsCore decides how its
     * bounds map to indices.
     */
    public static String substring(String text, kotlin.ranges.IntRange range) {
        return StringsCore.substring(text, range);
    }

    public static String fromChars(char[] chars) {
        return StringsPlatform.fromChars(chars);
    }

    /**
     * Returns a typed List<String>, unlike the raw List from split, so callers need no casts.
     */
    public static List<String> chunked(CharSequence text, int size) {
        return StringsBase.chunked(text, size);
    }

    /**
     * Declares IOException because writing to an Appendable can fail; the Kotlin transform
     * function goes to StringAppending as given.
     */
    public static <T> void appendElement(Appendable appendable, T element, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) throws IOException {
        StringAppending.appendElement(appendable, element, transform);
    }

    public static boolean contains(CharSequence text, char ch, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.contains(text, ch, ignoreCase, defaultsMask, marker);
    }

    /**
     * Three-argument form without the mask and marker; the five-argument form further down goes to
     * the same helper.
     */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsCore.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsPlatform.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.endsWith(text, suffix, ignoreCase, defaultsMask, marker);
    }

    public static String take(String text, int count) {
        return StringsBase.take(text, count);
    }

    /**
     * Needs a StringCompanion instance and returns the Comparator<String> that StringsPlatform
     * builds from it.
     */
    public static Comparator<String> caseInsensitiveOrder(StringCompanion companion) {
        return StringsPlatform.caseInsensitiveOrder(companion);
    }

    /**
     * Accepts any CharSequence, not only String.
     */
    public static boolean isBlank(CharSequence text) {
        return StringsPlatform.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.contains(text, other, ignoreCase, defaultsMask, marker);
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsPlatform.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsPlatform.equals(text, other, ignoreCase);
    }

    public static char first(CharSequence text) {
        return StringsBase.first(text);
    }

    public static int lastIndexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.lastIndexOf(text, ch, startIndex, ignoreCase, defaultsMask, marker);
    }

    /**
     * toIntOrNull and toLongOrNull both use IntegerParsing and return boxed values, unlike the
     * index methods, which return primitive ints.
     */
    public static Integer toIntOrNull(String text) {
        return IntegerParsing.toIntOrNull(text);
    }

    /**
     * Unlike substringBefore and substringAfter, this variant has no mask and marker parameters.
     */
    public static String substringBeforeLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsCore.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsCore.removePrefix(text, prefix);
    }

    /**
     * String-delimiter form of split; limit and ignoreCase go to StringsCore along with the mask
     * and marker.
     */
    public static List split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaultsMask, Object marker) {
        return StringsCore.split(text, delimiters, ignoreCase, limit, defaultsMask, marker);
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.regionMatches(text, offset, other, otherOffset, length, ignoreCase, defaultsMask, marker);
    }

    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.startsWith(text, prefix, startIndex, ignoreCase, defaultsMask, marker);
    }

    public static boolean equals(String text, String other, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.equals(text, other, ignoreCase, defaultsMask, marker);
    }

    public static int lastIndexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsCore.lastIndexOf(text, string, startIndex, ignoreCase, defaultsMask, marker);
    }

    /**
     * Returns an int ordering from StringsPlatform; caseInsensitiveOrder gives a Comparator form
     * instead.
     */
    public static int compareTo(String text, String other, boolean ignoreCase) {
        return StringsPlatform.compareTo(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsCore.trim(text);
    }

    public static Long toLongOrNull(String text) {
        return IntegerParsing.toLongOrNull(text);
    }

    /**
     * Accepts any CharSequence but its declared result is always a String.
     */
    public static String repeat(CharSequence text, int count) {
        return StringsPlatform.repeat(text, count);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue, int defaultsMask, Object marker) {
        return StringsCore.substringAfter(text, delimiter, missingDelimiterValue, defaultsMask, marker);
    }

    public static String takeLast(String text, int count) {
        return StringsBase.takeLast(text, count);
    }

    /**
     * The target length and the single pad char go to StringsCore as they are.
     */
    public static String padStart(String text, int length, char padChar) {
        return StringsCore.padStart(text, length, padChar);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsCore.removeSuffix(text, suffix);
    }

    /**
     * marginPrefix goes with the mask and marker to StringIndent, the same helper that trimIndent
     * uses.
     */
    public static String trimMargin(String text, String marginPrefix, int defaultsMask, Object marker) {
        return StringIndent.trimMargin(text, marginPrefix, defaultsMask, marker);
    }

    /**
     * The result depends on the Locale passed in, which StringsPlatform receives unchanged.
     */
    public static String capitalize(String text, Locale locale) {
        return StringsPlatform.capitalize(text, locale);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int defaultsMask, Object marker) {
        return StringsPlatform.startsWith(text, prefix, ignoreCase, defaultsMask, marker);
    }
}
