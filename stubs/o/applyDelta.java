// Stands in for Kotlin's string helpers (kotlin.text.StringsKt) under the release's protected name o.applyDelta.
// The methods ending in an int mask and an Object follow Kotlin's default-argument form: a set bit means that argument takes its default.
package o;

import java.util.List;
import kotlin.text.StringsKt;

public final class applyDelta {

    private applyDelta() {
    }

    /** isBlank(text) */
    public static boolean extraCallbackWithResult(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith(text, prefix, ignoreCase = false) */
    public static boolean extraCallbackWithResult(CharSequence text, CharSequence prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** startsWith(text, prefix, ignoreCase) */
    public static boolean extraCallbackWithResult(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(text, other, ignoreCase) */
    public static boolean extraCallback(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(text, other, ignoreCase = false) */
    public static boolean extraCallback(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** chunked(text, size) */
    public static List<String> extraCallback(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    /** substringBefore(text, delimiter, missingDelimiterValue = text) */
    public static String extraCallback(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    /** first(text) */
    public static char onMessageChannelReady(CharSequence text) {
        return StringsKt.first(text);
    }

    /** split(text, delimiters, ignoreCase = false, limit = 0) */
    public static List<String> onMessageChannelReady(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** trim(text) */
    public static CharSequence onNavigationEvent(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** compareTo(text, other, ignoreCase) */
    public static int onNavigationEvent(String text, String other, boolean ignoreCase) {
        return StringsKt.compareTo(text, other, ignoreCase);
    }

    /** indexOf(text, string, startIndex = 0, ignoreCase = false) */
    public static int onNavigationEvent(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** equals(text, other, ignoreCase) */
    public static boolean ICustomTabsCallback(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase = false) */
    public static String ICustomTabsCallback(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
