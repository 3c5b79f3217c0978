// Stands in for Kotlin's JVM string helpers (kotlin.text.StringsKt, from StringsJVM.kt) under the release's name o.StringsPlatform.
// The methods ending in an int mask and an Object follow Kotlin's default-argument form: a set bit means that argument takes its default.
package o;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Each method hands its call to the matching kotlin.text.StringsKt function, except fromChars,
 * which builds a java.lang.String directly, and caseInsensitiveOrder, which passes Kotlin's own
 * String companion instead of its argument. In the overloads that end in a mask, a set bit at the
 * place tested turns ignoreCase off, so a defaulted call compares case-sensitively.
 */
public final class StringsPlatform {

    private StringsPlatform() {
    }

    /** replace(text, oldChar, newChar, ignoreCase = false) */
    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase = false) */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** String(chars) */
    public static String fromChars(char[] chars) {
        return new String(chars);
    }

    /** String(chars, offset, length) */
    public static String fromChars(char[] chars, int offset, int length) {
        return new String(chars, offset, length);
    }

    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(text, prefix, startIndex, ignoreCase = false) */
    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase = false) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** endsWith(text, suffix, ignoreCase = false) */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** String.CASE_INSENSITIVE_ORDER */
    public static Comparator<String> caseInsensitiveOrder(StringCompanion companion) {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** regionMatches(text, offset, other, otherOffset, length, ignoreCase = false) */
    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, (mask & 32) == 0 && ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** equals(text, other, ignoreCase = false) */
    public static boolean equals(String text, String other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static int compareTo(String text, String other, boolean ignoreCase) {
        return StringsKt.compareTo(text, other, ignoreCase);
    }

    public static String repeat(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }

    /** capitalize(locale) */
    public static String capitalize(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }
}
