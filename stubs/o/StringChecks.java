// Stands in for Kotlin's kotlin.text.StringsKt.isBlank and isNullOrBlank under the release's name o.StringChecks.
package o;

import kotlin.text.StringsKt;

public final class StringChecks {

    private StringChecks() {
    }

    /** isBlank(text) */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isNullOrBlank(text) */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
