// Stands in for Kotlin's kotlin.text.StringsKt.isBlank (and its negation, hasText) under the
// release's name o.TextChecks.
package o;

import kotlin.text.StringsKt;

public final class TextChecks {

    private TextChecks() {
    }

    /** isBlank(text) */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** !isBlank(text) */
    public static boolean hasText(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
