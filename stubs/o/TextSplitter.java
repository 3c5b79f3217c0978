// Thin class: Kotlin's StringsKt.split (kotlin-stdlib 2.1.21, served) under the release's name o.TextSplitter, in
// its defaults form (split$default: the mask's bits 2 and 4 mark ignoreCase and limit as left at false and 0),
// for o.BillingVersionChecker.
package o;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextSplitter {
    private TextSplitter() {
    }

    /** split$default */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
